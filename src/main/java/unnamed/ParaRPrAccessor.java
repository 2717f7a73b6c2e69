package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

/**
 * Adapts one child-element operation of CTParaRPrImpl, chosen by opcode, to a Function over an
 * element index. Callers depend on these numbers, so they must not be renumbered.
 */
public final class ParaRPrAccessor implements Function {
    public final int opcode;
    public final CTParaRPrImpl target;

    public ParaRPrAccessor(CTParaRPrImpl impl, int opcode) {
        this.opcode = opcode;
        this.target = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Get and insert codes are not paired by position: Em reads at 0 but inserts at 9. Every
        // code outside 0–16 inserts a Shd element.
        int op = this.opcode;
        // The argument must be an Integer index.
        int index = ((Integer) obj).intValue();
        CTParaRPrImpl impl = this.target;
        switch (op) {
            case 0:
                return impl.getEmArray(index);
            case 1:
                return impl.getStrikeArray(index);
            case 2:
                return impl.insertNewStrike(index);
            case 3:
                return impl.getRFontsArray(index);
            case 4:
                return impl.insertNewRFonts(index);
            case 5:
                return impl.getSpacingArray(index);
            case 6:
                return impl.insertNewSpacing(index);
            case 7:
                return impl.getVanishArray(index);
            case 8:
                return impl.insertNewVanish(index);
            case 9:
                return impl.insertNewEm(index);
            case 10:
                return impl.getVertAlignArray(index);
            case 11:
                return impl.insertNewVertAlign(index);
            case 12:
                return impl.getSnapToGridArray(index);
            case 13:
                return impl.insertNewSnapToGrid(index);
            case 14:
                return impl.getSpecVanishArray(index);
            case 15:
                return impl.insertNewSpecVanish(index);
            case 16:
                return impl.getShdArray(index);
            default:
                return impl.insertNewShd(index);
        }
    }
}
