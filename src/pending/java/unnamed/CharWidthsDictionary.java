/*
 * Fills a PDF TrueType font dictionary: it sets the subtype, takes the encoding object from the
 * glyph set, stores the adjusted font descriptor, and writes FirstChar, LastChar and a Widths
 * array. The widths cover every code from the smallest to the largest in the glyph set. Each one
 * is the glyph's advance width rescaled to 1000 units per em.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class CharWidthsDictionary extends BaseDictionary {
    public CharWidthsDictionary(FontContext ctx, AndroidNetworkController dictionary, FontProgram kind, GlyphSet glyphSet) {
        super(ctx, dictionary, kind, false);
        dictionary.setItem(PdfName.SUBTYPE, PdfName.TRUE_TYPE);
        TextNormalizer normalizer = TextNormalizer.INSTANCE;
        dictionary.setItem(PdfName.ENCODING, glyphSet.getCosObject());
        this.fontDescriptor.setFlag(4, false);
        this.fontDescriptor.setFlag(32, true);
        dictionary.setObject(PdfName.FONT_DESCRIPTOR, this.fontDescriptor);
        FontProgram font = this.kind;
        // Converts font units to PDF text space. For example, unitsPerEm 2048 gives about 0.488,
        // so an advance of 1229 becomes round(600.1) = 600.
        float scale = 1000.0F / font.getHeader().unitsPerEm;
        HorizontalMetricsTable metrics = font.getHorizontalMetrics();
        Map codeToName = Collections.unmodifiableMap(glyphSet.codeToName);
        // An empty code map makes Collections.min throw NoSuchElementException, so the glyph set
        // must hold at least one code.
        int firstChar = (Integer) Collections.min(codeToName.keySet());
        int lastChar = (Integer) Collections.max(codeToName.keySet());
        int count = lastChar - firstChar + 1;
        ArrayList widths = new ArrayList(count);

        // Pre-fills each slot with 0, which keeps later set calls within bounds. Codes in the
        // range with no entry keep width 0; for example, 66 stays 0 when only 65 and 67 are
        // mapped.
        for (int i = 0; i < count; ++i) {
            widths.add(0);
        }

        for (Map.Entry entry : (Set<Map.Entry>) codeToName.entrySet()) {
            int code = (Integer) entry.getKey();
            String name = (String) entry.getValue();
            if (code >= firstChar && code <= lastChar) {
                int codePoint = normalizer.toUnicode(name).codePointAt(0);
                int glyphId = cmapLookup.getGlyphId(codePoint);
                widths.set((Integer) entry.getKey() - firstChar, Math.round(metrics.getAdvanceWidth(glyphId) * scale));
            }
        }

        dictionary.setInt(PdfName.FIRST_CHAR, firstChar);
        dictionary.setInt(PdfName.LAST_CHAR, lastChar);
        dictionary.setItem(PdfName.WIDTHS, PdfArray.ofIntegers(widths));
    }
}
