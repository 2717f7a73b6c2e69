/*
 * Reports, as a boxed Integer, how many of one kind of child element a spreadsheet font element
 * holds, with the kind picked by a mode number fixed at construction. Each call to get reads the
 * count afresh from the font, so one supplier can be kept and polled while the element changes.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontArraySizeSupplier implements Supplier {
    /**
     * Fixed for the life of the instance, so one supplier always reports the same kind of count.
     */
    public final int mode;
    public final CTFontImpl font;

    public FontArraySizeSupplier(CTFontImpl font, int mode) {
        this.mode = mode;
        this.font = font;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                return font.sizeOfIArray();
            }

            case 1: {
                return font.sizeOfSzArray();
            }

            case 2: {
                return font.sizeOfCondenseArray();
            }

            case 3: {
                return font.sizeOfNameArray();
            }

            case 4: {
                return font.sizeOfBArray();
            }

            case 5: {
                return font.sizeOfColorArray();
            }

            case 6: {
                return font.sizeOfSchemeArray();
            }

            case 7: {
                return font.sizeOfFamilyArray();
            }

            case 8: {
                return font.sizeOfUArray();
            }

            case 9: {
                return font.sizeOfStrikeArray();
            }

            case 10: {
                return font.sizeOfVertAlignArray();
            }

            case 11: {
                return font.sizeOfCharsetArray();
            }

            case 12: {
                return font.sizeOfOutlineArray();
            }

            case 13: {
                return font.sizeOfShadowArray();
            }
        }

        // Reached for mode 14 and for every value outside 0 to 13, negatives included, since the
        // switch has no default case.
        return font.sizeOfExtendArray();
    }
}
