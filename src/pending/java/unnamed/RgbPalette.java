/*
 * Builds an indexed color palette from a spreadsheet CTColors element. fromColors copies each
 * indexed RGB entry's byte array into a table, and getColor returns the entry at an index, or null
 * when the index falls outside the table.
 */
package unnamed;

import java.lang.reflect.Array;

import org.apache.xmlbeans.impl.values.JavaListXmlObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColors;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;

public class RgbPalette implements ColorPalette {
    public final byte[][] rgbTable;

    private RgbPalette(byte[][] rgbTable) {
        this.rgbTable = rgbTable;
    }

    /**
     * Creates a palette from the given RGB colors.
     * Null if colors is null or doesn't have indexed colors.
     */
    public static RgbPalette fromColors(CTColors colors) {
        if (colors == null || !colors.isSetIndexedColors()) {
            return null;
        }
        JavaListXmlObject<CTRgbColor> rgbColorList
                = (JavaListXmlObject<CTRgbColor>) colors.getIndexedColors().getRgbColorList();
        // Allocates rows of three bytes, but the loop replaces each row with the array returned by
        // getRgb, so a row's length follows that array.
        byte[][] rgbTable = (byte[][]) Array.newInstance(byte.class, rgbColorList.size(), 3);
        for (int i = 0; i < rgbColorList.size(); ++i) {
            rgbTable[i] = rgbColorList.get(i).getRgb();
        }
        return new RgbPalette(rgbTable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getColor(int index) {
        // An out-of-range index gives null instead of an exception; with 4 colors, both index 4
        // and index -1 return null.
        return (rgbTable != null && index >= 0 && index < rgbTable.length) ? rgbTable[index] : null;
    }
}
