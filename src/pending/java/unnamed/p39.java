/*
 * Reads a font's horizontal metrics table from a stream. The record count comes from the hhea
 * table. Each record holds an unsigned advance width and a signed left side bearing; bare bearings
 * for the remaining glyphs follow the records. Method b returns a glyph's advance width. Glyphs
 * past the record count reuse the last record's width.
 */
package unnamed;

public class p39 extends StreamTask {

    public int[] advanceWidths;
    public short[] leftSideBearings;
    public short[] extraLeftSideBearings;
    public int numberOfHMetrics;

    public p39(FontFile fontFile) {
        super(fontFile);
    }

    @Override
    public final void run(FontFile fontFile, FontDataStream stream) {
        HheaTable hheaTable = (HheaTable) fontFile.getTable("hhea");
        if (hheaTable == null) {
            FontLog.warn("Could not get hmtx table");
            // When hhea is absent, nothing is read and the arrays stay unset.
            return;
        }
        this.numberOfHMetrics = hheaTable.numberOfHMetrics;
        int numGlyphs = fontFile.getGlyphCount();
        this.advanceWidths = new int[this.numberOfHMetrics];
        this.leftSideBearings = new short[this.numberOfHMetrics];
        int bytesRead = 0;
        int i = 0;
        while (i < this.numberOfHMetrics) {
            this.advanceWidths[i] = stream.readUnsignedShort();
            this.leftSideBearings[i] = stream.readShort();
            // Each full record takes 4 bytes, two for the width and two for the bearing.
            bytesRead += 4;
            i++;
        }
        int remaining = numGlyphs - this.numberOfHMetrics;
        // If there are more records than glyphs, the count falls back to the glyph count; for
        // example, 10 glyphs with 12 records gives 10.
        if (remaining < 0) {
            remaining = numGlyphs;
        }
        this.extraLeftSideBearings = new short[remaining];
        // endTime is compared against bytes read, so bearings beyond it stay 0. With a limit of 48
        // and 10 records, 40 bytes are used and four more bearings are read.
        if (bytesRead < this.endTime) {
            for (int j = 0; j < remaining; j++) {
                if (bytesRead < this.endTime) {
                    this.extraLeftSideBearings[j] = stream.readShort();
                    bytesRead += 2;
                }
            }
        }
        // The flag is set only on this path; a missing hhea leaves it unchanged.
        this.cancelled = true;
    }

    public final int b(int glyphId) {
        if (this.advanceWidths.length == 0) {
            // With no metric records, every glyph gets a width of 250.
            return 250;
        }
        if (glyphId < this.numberOfHMetrics) {
            return this.advanceWidths[glyphId];
        }
        // With widths 500, 600 and 700 from three records, glyph 5 gets 700.
        return this.advanceWidths[this.advanceWidths.length - 1];
    }
}
