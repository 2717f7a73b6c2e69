/*
 * Adapts a CTFontImpl to a two-argument callback that replaces one element of one of the font's
 * repeated child-property lists. The kind code fixed at construction picks the list that accept
 * writes to. The first argument gives the Integer index within that list, and the second is the
 * replacement property, cast to the type that list holds. Each instance therefore serves one
 * property list of one font.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontFamily;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertySetter implements BiConsumer {
    /**
     * Values 0 to 13 map in order to the I, Sz, U, Condense, Name, B, Color, Scheme, Family,
     * Strike, VertAlign, Charset, Outline and Extend arrays; every other value, negatives
     * included, selects the Shadow array.
     */
    public final int kind;
    public final CTFontImpl fontElement;

    public FontPropertySetter(CTFontImpl font, int kind) {
        this.kind = kind;
        this.fontElement = font;
    }

    @Override
    public final void accept(Object position, Object property) {
        CTFontImpl font = this.fontElement;
        // A non-Integer position fails here with ClassCastException and a null one with
        // NullPointerException; the index is not range-checked before the font's setter gets it.
        int propertyIndex = ((Integer) position).intValue();
        // A property whose runtime type does not fit the chosen list fails its cast, so nothing is
        // written in that case.
        switch (kind) {
            case 0:
                font.setIArray(propertyIndex, (CTBooleanProperty) property);
                return;
            case 1:
                font.setSzArray(propertyIndex, (CTFontSize) property);
                return;
            case 2:
                font.setUArray(propertyIndex, (CTUnderlineProperty) property);
                return;
            case 3:
                font.setCondenseArray(propertyIndex, (CTBooleanProperty) property);
                return;
            case 4:
                font.setNameArray(propertyIndex, (CTFontName) property);
                return;
            case 5:
                font.setBArray(propertyIndex, (CTBooleanProperty) property);
                return;
            case 6:
                font.setColorArray(propertyIndex, (CTColor) property);
                return;
            case 7:
                font.setSchemeArray(propertyIndex, (CTFontScheme) property);
                return;
            case 8:
                font.setFamilyArray(propertyIndex, (CTFontFamily) property);
                return;
            case 9:
                font.setStrikeArray(propertyIndex, (CTBooleanProperty) property);
                return;
            case 10:
                font.setVertAlignArray(propertyIndex, (CTVerticalAlignFontProperty) property);
                return;
            case 11:
                font.setCharsetArray(propertyIndex, (CTIntProperty) property);
                return;
            case 12:
                font.setOutlineArray(propertyIndex, (CTBooleanProperty) property);
                return;
            case 13:
                font.setExtendArray(propertyIndex, (CTBooleanProperty) property);
                return;
            // Reached for kind 14 and for any code outside 0 to 13.
            default:
                font.setShadowArray(propertyIndex, (CTBooleanProperty) property);
                return;
        }
    }
}
