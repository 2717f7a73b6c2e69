/*
 * Performs one indexed operation on the held CTRPrImpl, chosen by kind at construction and applied
 * to the index passed to apply. Kinds mostly come in pairs for one child element, the first
 * reading the item at that index and the next inserting a new one there; RFonts breaks the
 * pattern, being read at kind 0 and inserted at kind 9.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyAccessor implements Function {
    public final CTRPrImpl properties;
    public final int       kind;

    public RunPropertyAccessor(
            CTRPrImpl propertiesHolder,
            int whichProperty
                               ) {
        kind        = whichProperty;
        properties = propertiesHolder;
    }


    @Override
    public final Object apply(Object o) {

        final int    kind       = this.kind;
        final CTRPrImpl properties = this.properties;
        // The argument must be an Integer: null fails with a NullPointerException on unboxing and
        // any other type with a ClassCastException.
        final int    i          = (int) o;

        switch (kind) {
            case 0:
                return properties.getRFontsArray(i);
            case 1:
                return properties.getIArray(i);
            case 2:
                return properties.insertNewI(i);
            case 3:
                return properties.getVanishArray(i);
            case 4:
                return properties.insertNewVanish(i);
            case 5:
                return properties.getLangArray(i);
            case 6:
                return properties.insertNewLang(i);
            case 7:
                return properties.getSpacingArray(i);
            case 8:
                return properties.insertNewSpacing(i);
            case 9:
                return properties.insertNewRFonts(i);
            case 10:
                return properties.getSpecVanishArray(i);
            case 11:
                return properties.insertNewSpecVanish(i);
            case 12:
                return properties.getBdrArray(i);
            case 13:
                return properties.insertNewBdr(i);
            case 14:
                return properties.getDstrikeArray(i);
            case 15:
                return properties.insertNewDstrike(i);
            case 16:
                return properties.getPositionArray(i);
            default:
                // Kind 17 and every other unmatched value, negatives included, insert a new
                // Position item.
                return properties.insertNewPosition(i);
        }
    }
}
