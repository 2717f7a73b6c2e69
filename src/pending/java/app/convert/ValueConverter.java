package app.convert;

import shapes.FallbackSupplier;
import shapes.ShapeRecord;
import shapes.Slide;
import shapes.TextboxRecord;
import shapes.UrlCommand;

import encodings.Cl100kEncoding;
import encodings.EncodingRegistry;
import encodings.O200kEncoding;

import slides.PlaceholderShape;
import slides.ShapeGroups;
import slides.TextBody;

import records.BinaryTagRecord;
import records.ClientDataConsumer;
import records.ClientDataItem;
import records.ClientDataRecord;
import records.EscherRecords;
import records.ProgTagRecord;
import records.RecordContainer;
import records.RecordTypeFilter;
import records.TextStyleProp;

import styles.TextStyle;

import common.Holder;

import com.knuddels.jtokkit.api.EncodingType;
import com.knuddels.jtokkit.api.ModelType;

import util.Defaults;
import util.RecordText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import tokenizer.AnalyticsEvent;

import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.sl.usermodel.Placeholder;
import org.apache.xmlbeans.SimpleValue;

// One function object per conversion; "kind" selects which conversion apply() performs.
public final class ValueConverter implements Function {
    public final int kind;

    public ValueConverter(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(final Object value) {
        return switch (this.kind) {
            case 0 -> Stream.of((String[]) value);
            case 1 -> {
                final Date dt = (Date) value;
                final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
                fmt.setTimeZone(Defaults.TIME_ZONE);
                yield fmt.format(dt);
            }
            case 2 -> ((EscherPropertyTypes)value).d;
            case 3 -> ((EscherRecordTypes)value).d;
            case 4 -> {
                final String key = (String)value;
                yield EncodingRegistry.loadEncoding("r50k_base", "/com/knuddels/jtokkit/r50k_base.tiktoken", EncodingRegistry.BASE_SPECIAL_TOKENS);
            }
            case 5 -> {
                final String key = (String)value;
                yield EncodingRegistry.loadEncoding("p50k_base", "/com/knuddels/jtokkit/p50k_base.tiktoken", EncodingRegistry.BASE_SPECIAL_TOKENS);
            }
            case 6 -> {
                final String key = (String)value;
                yield EncodingRegistry.loadEncoding("p50k_edit", "/com/knuddels/jtokkit/p50k_base.tiktoken", EncodingRegistry.EDIT_SPECIAL_TOKENS);
            }
            case 7 -> {
                final String key = (String)value;
                final LinkedHashMap vocabulary = EncodingRegistry.loadVocabulary("/com/knuddels/jtokkit/cl100k_base.tiktoken");
                final AnalyticsEvent analyticsEvent = new AnalyticsEvent("cl100k_base", null, vocabulary, EncodingRegistry.CL100K_SPECIAL_TOKENS);
                yield new Cl100kEncoding(analyticsEvent);
            }
            case 8 -> {
                final String key = (String)value;
                final LinkedHashMap vocabulary = EncodingRegistry.loadVocabulary("/com/knuddels/jtokkit/o200k_base.tiktoken");
                final List<String> patterns = new ArrayList<String>();
                patterns.add("[^\\r\\n\\p{L}\\p{N}]?[\\p{Lu}\\p{Lt}\\p{Lm}\\p{Lo}\\p{M}]*[\\p{Ll}\\p{Lm}\\p{Lo}\\p{M}]+(?i:'s|'t|'re|'ve|'m|'ll|'d)?");
                patterns.add("[^\\r\\n\\p{L}\\p{N}]?[\\p{Lu}\\p{Lt}\\p{Lm}\\p{Lo}\\p{M}]+[\\p{Ll}\\p{Lm}\\p{Lo}\\p{M}]*(?i:'s|'t|'re|'ve|'m|'ll|'d)?");
                patterns.add("\\p{N}{1,3}");
                patterns.add(" ?[^\\s\\p{L}\\p{N}]+[\\r\\n/]*");
                patterns.add("\\s*[\\r\\n]+");
                patterns.add("\\s+(?!\\S)");
                patterns.add("\\s+");
                final String regex = (String)patterns.stream().map(new ValueConverter(9)).collect(Collectors.joining("|"));
                Pattern pat;
                try {
                    pat = Pattern.compile(regex, 256);
                }
                catch (IllegalArgumentException e) {
                    pat = Pattern.compile(regex, 0);
                }
                final AnalyticsEvent analyticsEvent = new AnalyticsEvent("o200k_base", pat, vocabulary, EncodingRegistry.O200K_SPECIAL_TOKENS);
                yield new O200kEncoding(analyticsEvent);
            }
            case 9 -> String.valueOf((String)value);
            case 10 -> {
                final Integer k = (Integer)value;
                yield new HashMap();
            }
            case 11 -> {
                final Integer k = (Integer)value;
                yield new LinkedHashMap();
            }
            case 12 -> {
                final Integer k = (Integer)value;
                yield new LinkedHashMap();
            }
            case 13 -> {
                final Integer k = (Integer)value;
                yield new LinkedHashMap();
            }
            case 14 -> ((EncodingType)value).d;
            case 15 -> ((ModelType)value).d;
            case 16 -> ((SimpleValue)value).getStringValue();
            case 17 -> ((SimpleValue)value).getBigIntegerValue();
            case 18 -> {
                final TextBody tb = (TextBody)value;
                final ShapeGroups group = tb.getParent();
                final PlaceholderShape ph = (group == null) ? null : group.getPlaceholderShape();
                final Placeholder type = (ph == null) ? null : ph.getPlaceholder();
                final int newLine = ((type == Placeholder.w || type == Placeholder.A || type == Placeholder.C) ? 10 : 32);
                String t = tb.getText();
                t = t.replace('\r', '\n');
                t = t.replace('\u000b', (char)newLine);
                switch (tb.getCapitalization().ordinal()) {
                    case 1: {
                        t = t.toLowerCase(Defaults.locale());
                        break;
                    }
                    case 2: {
                        t = t.toUpperCase(Defaults.locale());
                        break;
                    }
                }
                yield t;
            }
            case 19 -> {
                final Locale locale = (Locale)value;
                yield new WeakHashMap();
            }
            case 20 -> {
                final TextStyle src = (TextStyle)value;
                final TextStyle result = new TextStyle();
                result.primary = src.primary;
                result.secondary = src.secondary;
                yield result;
            }
            case 21 -> {
                final UrlCommand drawing = (UrlCommand)value;
                final Optional anchor = EscherRecords.findChild(drawing, EscherRecordTypes.CLIENT_TEXTBOX);
                final Stream stream;
                if (!anchor.isPresent()) {
                    stream = Stream.empty();
                } else {
                    final ClientDataItem itm = new ClientDataItem((TextboxRecord)anchor.get());
                    final Stream elems = ((Stream)EscherRecords.findChild(drawing, EscherRecordTypes.CLIENT_DATA).map(new ValueConverter(27)).map(new ValueConverter(22)).orElseGet(new FallbackSupplier(25))).filter(new RecordTypeFilter(0, RecordTypes.ProgTags)).flatMap(new ValueConverter(23)).filter(new RecordTypeFilter(0, RecordTypes.ProgBinaryTag)).flatMap(new ValueConverter(24));
                    elems.findFirst().ifPresent(new ClientDataConsumer(itm, 0));
                    EscherRecords.findChild(drawing, EscherRecordTypes.SP).map(new ValueConverter(25)).ifPresent(new ClientDataConsumer(itm, 1));
                    stream = Stream.of(itm);
                }
                yield stream;
            }
            case 22 -> {
                final List<Object> inst = (List<Object>)value;
                yield inst.stream();
            }
            case 23 -> {
                final RecordContainer record = (RecordContainer)value;
                yield Stream.of(record.getChildren());
            }
            case 24 -> {
                final RecordContainer record = (RecordContainer)value;
                final RecordContainer[] children;
                final TextStyleProp typeCont = (((children = record.getChildren()) != null && children.length == 2 && children[0] instanceof ProgTagRecord && children[1] instanceof BinaryTagRecord && "___PPT9".equals(RecordText.decode(((ProgTagRecord)children[0]).rawName))) ? (TextStyleProp)((BinaryTagRecord)children[1]).findChildOfType(RecordTypes.StyleTextProp9Atom.d) : null);
                yield (typeCont != null) ? Stream.of(typeCont) : Stream.empty();
            }
            case 25 -> {
                final ShapeRecord sp = (ShapeRecord)value;
                yield sp.content;
            }
            case 26 -> {
                final Slide ss = (Slide)value;
                yield ss;
            }
            case 27 -> {
                final ClientDataRecord cliData = (ClientDataRecord)value;
                yield cliData.records;
            }
            case 28 -> {
                final Integer k = (Integer)value;
                yield new ArrayList();
            }
            default -> {
                final Holder ref = (Holder)value;
                yield new ArrayList();
            }
        };
    }
}
