/*
 * Turns an Integer index into a paragraph run property element of one XMLBeans object. The opcode
 * fixed at construction chooses both the element type and whether an existing element is read or a
 * new one is inserted at that index. Each instance acts as a single accessor wherever a Function
 * is taken. A non-Integer argument fails with ClassCastException, and a null one fails with
 * NullPointerException when it is unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrAccessor implements Function {
    public final int opcode;
    public final CTParaRPrImpl target;

    public ParaRPrAccessor(CTParaRPrImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Get and insert codes are not paired by position: Em reads at 0 but inserts at 9. Every
        // code outside 0–16 inserts a Shd element.
        // The argument must be an Integer index.
        int index = ((Integer) obj).intValue();
        // Example: opcode 4 with argument 2 calls insertNewRFonts(2) and returns the new element,
        // while opcode 3 with argument 2 returns the existing RFonts element at position 2.
        switch (opcode) {
            case 0:
                return target.getEmArray(index);
            case 1:
                return target.getStrikeArray(index);
            case 2:
                return target.insertNewStrike(index);
            case 3:
                return target.getRFontsArray(index);
            case 4:
                return target.insertNewRFonts(index);
            case 5:
                return target.getSpacingArray(index);
            case 6:
                return target.insertNewSpacing(index);
            case 7:
                return target.getVanishArray(index);
            case 8:
                return target.insertNewVanish(index);
            case 9:
                return target.insertNewEm(index);
            case 10:
                return target.getVertAlignArray(index);
            case 11:
                return target.insertNewVertAlign(index);
            case 12:
                return target.getSnapToGridArray(index);
            case 13:
                return target.insertNewSnapToGrid(index);
            case 14:
                return target.getSpecVanishArray(index);
            case 15:
                return target.insertNewSpecVanish(index);
            case 16:
                return target.getShdArray(index);
            default:
                return target.insertNewShd(index);
        }
    }
}
