/*
 * Turns an integer index into a call on a single CTRPrImpl run-properties object, with the fixed
 * mode choosing one of thirty getter or insert methods. Getter cases return the element at that
 * index in the matching property array. insertNew cases create an element at that index and return
 * it. Modes are not laid out in strict get/insert pairs: outline's insert is mode 14, far from its
 * getter at 5, and fitText and effect have getters only.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyAccessor implements Function {
    public final int mode;
    public final CTRPrImpl props;

    /**
     * mode is stored as passed; no range check happens here or in apply.
     */
    public RunPropertyAccessor(CTRPrImpl cTRPrImpl, int i) {
        this.mode = i;
        this.props = cTRPrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a non-null Integer. Null fails on unboxing, and any other type
        // fails on the cast.
        int intValue = ((Integer) obj).intValue();
        switch (this.mode) {
            case 0:
                return this.props.getFitTextArray(intValue);
            case 1:
                return this.props.getKernArray(intValue);
            case 2:
                return this.props.insertNewKern(intValue);
            case 3:
                return this.props.getSzCsArray(intValue);
            case 4:
                return this.props.insertNewSzCs(intValue);
            case 5:
                return this.props.getOutlineArray(intValue);
            case 6:
                return this.props.getICsArray(intValue);
            case 7:
                return this.props.insertNewICs(intValue);
            case 8:
                return this.props.getCapsArray(intValue);
            case 9:
                return this.props.insertNewCaps(intValue);
            case 10:
                return this.props.getShadowArray(intValue);
            case 11:
                return this.props.insertNewShadow(intValue);
            case 12:
                return this.props.getHighlightArray(intValue);
            case 13:
                return this.props.insertNewHighlight(intValue);
            // This insert pairs with the outline getter at mode 5, not with the neighbouring
            // highlight cases.
            case 14:
                return this.props.insertNewOutline(intValue);
            case 15:
                return this.props.getVertAlignArray(intValue);
            case 16:
                return this.props.insertNewVertAlign(intValue);
            case 17:
                return this.props.getShdArray(intValue);
            case 18:
                return this.props.insertNewShd(intValue);
            case 19:
                return this.props.getRtlArray(intValue);
            case 20:
                return this.props.insertNewRtl(intValue);
            case 21:
                return this.props.getEmbossArray(intValue);
            case 22:
                return this.props.insertNewEmboss(intValue);
            case 23:
                return this.props.getStrikeArray(intValue);
            case 24:
                return this.props.insertNewStrike(intValue);
            case 25:
                return this.props.getRStyleArray(intValue);
            case 26:
                return this.props.insertNewRStyle(intValue);
            // The effect property is only read here; this class has no insert for it.
            case 27:
                return this.props.getEffectArray(intValue);
            case 28:
                return this.props.getBCsArray(intValue);
            // Any mode outside 0 to 28, including negative ones, inserts a new BCs element.
            default:
                return this.props.insertNewBCs(intValue);
        }
    }
}
