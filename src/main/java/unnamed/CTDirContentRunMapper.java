/*
 * Adapts one indexed child accessor of CTDirContentRunImpl to java.util.function.Function. apply
 * unboxes its Integer argument and, depending on variant, either reads the existing child element
 * at that position with a getXArray call or creates and inserts a new child there with an
 * insertNewX call. A given instance always makes the same call, so variant has to be chosen when
 * the mapper is built. The argument must be a non-null Integer, otherwise the cast or unboxing
 * throws.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class CTDirContentRunMapper implements Function {

    /**
     * Values 0 to 28 each select one call. Any other value falls through to the default branch.
     */
    public final int variant;
    /**
     * The XMLBeans-backed element whose children are read or created; each apply works on it
     * directly.
     */
    public final CTDirContentRunImpl impl;

    public CTDirContentRunMapper(CTDirContentRunImpl impl, int variant) {
        this.variant = variant;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object index) {
        switch (this.variant) {
            case 0:
                return this.impl.getPermStartArray(((Integer) index).intValue());
            case 1:
                return this.impl.insertNewPermStart(((Integer) index).intValue());
            case 2:
                // Some element kinds, such as this one and case 7, only have an insert variant in
                // this switch.
                return this.impl.insertNewMoveToRangeEnd(((Integer) index).intValue());
            case 3:
                return this.impl.getSubDocArray(((Integer) index).intValue());
            case 4:
                return this.impl.insertNewSubDoc(((Integer) index).intValue());
            case 5:
                return this.impl.getRArray(((Integer) index).intValue());
            case 6:
                return this.impl.insertNewR(((Integer) index).intValue());
            case 7:
                return this.impl.insertNewMoveFromRangeEnd(((Integer) index).intValue());
            case 8:
                return this.impl.getFldSimpleArray(((Integer) index).intValue());
            case 9:
                return this.impl.insertNewFldSimple(((Integer) index).intValue());
            case 10:
                return this.impl.getSdtArray(((Integer) index).intValue());
            case 11:
                return this.impl.insertNewSdt(((Integer) index).intValue());
            case 12:
                return this.impl.getMoveFromRangeStartArray(((Integer) index).intValue());
            case 13:
                return this.impl.insertNewMoveFromRangeStart(((Integer) index).intValue());
            case 14:
                return this.impl.getCustomXmlDelRangeStartArray(((Integer) index).intValue());
            case 15:
                return this.impl.insertNewCustomXmlDelRangeStart(((Integer) index).intValue());
            case 16:
                return this.impl.getCustomXmlInsRangeStartArray(((Integer) index).intValue());
            case 17:
                return this.impl.insertNewCustomXmlInsRangeStart(((Integer) index).intValue());
            case 18:
                return this.impl.getCustomXmlMoveToRangeEndArray(((Integer) index).intValue());
            case 19:
                return this.impl.insertNewCustomXmlMoveToRangeEnd(((Integer) index).intValue());
            case 20:
                return this.impl.getInsArray(((Integer) index).intValue());
            case 21:
                return this.impl.getOMathParaArray(((Integer) index).intValue());
            case 22:
                return this.impl.insertNewOMathPara(((Integer) index).intValue());
            case 23:
                return this.impl.getCustomXmlMoveToRangeStartArray(((Integer) index).intValue());
            case 24:
                return this.impl.insertNewCustomXmlMoveToRangeStart(((Integer) index).intValue());
            case 25:
                return this.impl.getDirArray(((Integer) index).intValue());
            case 26:
                return this.impl.insertNewDir(((Integer) index).intValue());
            case 27:
                return this.impl.getMoveToArray(((Integer) index).intValue());
            case 28:
                return this.impl.insertNewMoveTo(((Integer) index).intValue());
            // Covers 29 and every other value, negative ones included, and inserts a new Ins
            // child; reading an existing Ins child is case 20.
            default:
                return this.impl.insertNewIns(((Integer) index).intValue());
        }
    }
}
