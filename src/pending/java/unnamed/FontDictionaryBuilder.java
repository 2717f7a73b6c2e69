/*
 * Builds PDF font objects for an embedded Type 1 font. The constructor reads the font stream,
 * parses its first two segments into a font program, and fills the caller's dictionary with a
 * descriptor, an embedded font-file stream, the base font name and widths for codes 0 to 255. The
 * static method builds only a descriptor, from values already held in a FontSpec.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class FontDictionaryBuilder {

    public final Type1Font fontProgram;
    public final Encoding fontEncoding;

    public FontDictionaryBuilder(PdfWriter writer, PdfDictionary dict, InputStream fontStream, Encoding encoding)
            throws IOException {
        // Write font dictionary
        dict.put(PdfName.TYPE, PdfName.FONT);
        var bytes = StreamUtils.readBytes(fontStream);
        var segments = new Type1Segments(bytes);
        var segmentsCopy = new Type1Segments(bytes);
        var parser = new Type1FontParser();
        // The parser gets the first segment and then the second, which starts where the first
        // ends: with lengths {100, 400} it reads bytes 0 to 99 and 100 to 499.
        this.fontProgram = parser.parse(
                Arrays.copyOfRange(segmentsCopy.data, 0, segmentsCopy.lengths[0]),
                Arrays.copyOfRange(segmentsCopy.data, segmentsCopy.lengths[0], segmentsCopy.lengths[0] + segmentsCopy.lengths[1])
        );
        // When no encoding is passed, the one resolved from the font program is used for the width
        // lookup below.
        this.fontEncoding = encoding == null ? EncodingResolver.resolve(fontProgram.encoding) : encoding;
        // A font counts as symbolic when its program carries a BuiltInEncoding. Flag 32 is set
        // only for non-symbolic fonts and flag 4 only for symbolic ones.
        var symbolic = fontProgram.encoding instanceof BuiltInEncoding;
        var bbox = fontProgram.getFontBBox();
        var fd = new FontDescriptor();
        var fdDict = fd.dictionary;
        fdDict.put(PdfName.FONT_NAME, fontProgram.fontName != null ? PdfName.of(fontProgram.fontName) : null);
        fdDict.put(PdfName.FONT_FAMILY, fontProgram.familyName != null ? new PdfString(fontProgram.familyName) : null);
        fd.setFlag(32, !symbolic);
        fd.setFlag(4, symbolic);
        fdDict.put(PdfName.FONT_BBOX, new PageRect(bbox).array);
        fdDict.putFloat(PdfName.ITALIC_ANGLE, fontProgram.italicAngle);
        fdDict.putFloat(PdfName.ASCENT, bbox.top);
        fdDict.putFloat(PdfName.DESCENT, bbox.bottom);
        // The vertical stem width is the third entry of the program's properties, read as a float.
        // A list with fewer than three entries throws IndexOutOfBoundsException.
        var stemV = ((Number) Collections.unmodifiableList(fontProgram.properties).get(2)).floatValue();
        fdDict.putFloat(PdfName.STEM_V, stemV);
        fd.stemV = stemV;
        fdDict.putFloat(PdfName.MISSING_WIDTH, 0.0F);
        var fontFile = new PdfStream(
                writer,
                new ByteArrayInputStream(segments.data),
                PdfName.FONT_FILE_TYPE
        );
        var streamDict = fontFile.dictionary;
        // Length is the size of the whole data array, and Length1, Length2 and so on give each
        // segment's size, so lengths {100, 400, 50} give Length1 100, Length2 400 and Length3 50.
        streamDict.putInt(PdfName.of("Length"), segments.data.length);
        for (var i = 0; i < segments.lengths.length; i++)
            streamDict.putInt(PdfName.of("Length" + (i + 1)), segments.lengths[i]);
        fdDict.putReference(PdfName.FONT_FILE, fontFile);
        dict.putReference(PdfName.FONT_DESCRIPTOR, fd);
        dict.putString(PdfName.BASE_FONT, fontProgram.fontName);

        var widths = new ArrayList<Integer>(256);
        // Each of the 256 codes is mapped to a glyph name through the resolved encoding, and the
        // glyph's width is rounded to an int, so 722.6 is stored as 723. The list lines up with
        // FirstChar 0 and LastChar 255.
        for (var code = 0x00; code <= 0xFF; code++)
            widths.add(Math.round(this.fontProgram.getWidth(this.fontEncoding.getName(code))));
        dict.putInt(PdfName.FIRST_CHAR, 0x00);
        dict.putInt(PdfName.LAST_CHAR, 0xFF);
        dict.put(PdfName.WIDTHS, PdfArrays.fromList(widths));
        dict.putReference(PdfName.ENCODING, encoding);
    }

    /**
     * Needs no font program. Symbolic is decided by a subtype of "FontSpecific", and unlike the
     * constructor this method also records x-height, average width and character set.
     */
    public static FontDescriptor buildFontDictionary(FontSpec fontSpec) {
        var symbolic = fontSpec.subtype.equals("FontSpecific");
        var fd = new FontDescriptor();
        var fdDict = fd.dictionary;
        fdDict.put(PdfName.FONT_NAME, fontSpec.name != null ? PdfName.of(fontSpec.name) : null);
        fdDict.put(PdfName.FONT_FAMILY, fontSpec.familyName != null ? new PdfString(fontSpec.familyName) : null);
        fd.setFlag(32, !symbolic);
        fd.setFlag(4, symbolic);
        fdDict.put(PdfName.FONT_BBOX, new PageRect(fontSpec.bbox).array);
        fdDict.putFloat(PdfName.ITALIC_ANGLE, fontSpec.italicAngle);
        fdDict.putFloat(PdfName.ASCENT, fontSpec.ascent);
        fdDict.putFloat(PdfName.DESCENT, fontSpec.descent);
        fdDict.putFloat(PdfName.STEM_V, fontSpec.stemV);
        fd.stemV = fontSpec.stemV;
        fdDict.putFloat(PdfName.X_HEIGHT, fontSpec.xHeight);
        fdDict.putFloat(PdfName.AVG_WIDTH, fontSpec.averageWidth());
        fdDict.put(PdfName.CHAR_SET, fontSpec.charSet != null ? new PdfString(fontSpec.charSet) : null);
        fdDict.putFloat(PdfName.MISSING_WIDTH, 0.0F);
        return fd;
    }

}
