package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

/**
 * Maps an Integer index to one accessor of the wrapped run, and variant fixes which accessor. Any
 * argument other than an Integer fails the cast with ClassCastException.
 */
public final class CTDirContentRunMapper implements Function {

    public final int variant;
    public final CTDirContentRunImpl impl;

    public CTDirContentRunMapper(CTDirContentRunImpl impl, int variant) {
        this.variant = variant;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // get...Array(i) returns the element at index i. insertNew...(i) creates a new element at
        // i and returns it, per the XMLBeans accessor pattern.
        switch (this.variant) {
            case 0:
                return this.impl.getPermStartArray(((Integer) obj).intValue());
            case 1:
                return this.impl.insertNewPermStart(((Integer) obj).intValue());
            // Variants are not strict get/insert pairs. Variants 2 and 7 are lone inserts of range
            // ends, and 20 reads Ins while its insert sits in the default branch.
            case 2:
                return this.impl.insertNewMoveToRangeEnd(((Integer) obj).intValue());
            case 3:
                return this.impl.getSubDocArray(((Integer) obj).intValue());
            case 4:
                return this.impl.insertNewSubDoc(((Integer) obj).intValue());
            case 5:
                return this.impl.getRArray(((Integer) obj).intValue());
            case 6:
                return this.impl.insertNewR(((Integer) obj).intValue());
            case 7:
                return this.impl.insertNewMoveFromRangeEnd(((Integer) obj).intValue());
            case 8:
                return this.impl.getFldSimpleArray(((Integer) obj).intValue());
            case 9:
                return this.impl.insertNewFldSimple(((Integer) obj).intValue());
            case 10:
                return this.impl.getSdtArray(((Integer) obj).intValue());
            case 11:
                return this.impl.insertNewSdt(((Integer) obj).intValue());
            case 12:
                return this.impl.getMoveFromRangeStartArray(((Integer) obj).intValue());
            case 13:
                return this.impl.insertNewMoveFromRangeStart(((Integer) obj).intValue());
            case 14:
                return this.impl.getCustomXmlDelRangeStartArray(((Integer) obj).intValue());
            case 15:
                return this.impl.insertNewCustomXmlDelRangeStart(((Integer) obj).intValue());
            case 16:
                return this.impl.getCustomXmlInsRangeStartArray(((Integer) obj).intValue());
            case 17:
                return this.impl.insertNewCustomXmlInsRangeStart(((Integer) obj).intValue());
            case 18:
                return this.impl.getCustomXmlMoveToRangeEndArray(((Integer) obj).intValue());
            case 19:
                return this.impl.insertNewCustomXmlMoveToRangeEnd(((Integer) obj).intValue());
            case 20:
                return this.impl.getInsArray(((Integer) obj).intValue());
            case 21:
                return this.impl.getOMathParaArray(((Integer) obj).intValue());
            case 22:
                return this.impl.insertNewOMathPara(((Integer) obj).intValue());
            case 23:
                return this.impl.getCustomXmlMoveToRangeStartArray(((Integer) obj).intValue());
            case 24:
                return this.impl.insertNewCustomXmlMoveToRangeStart(((Integer) obj).intValue());
            case 25:
                return this.impl.getDirArray(((Integer) obj).intValue());
            case 26:
                return this.impl.insertNewDir(((Integer) obj).intValue());
            case 27:
                return this.impl.getMoveToArray(((Integer) obj).intValue());
            case 28:
                return this.impl.insertNewMoveTo(((Integer) obj).intValue());
            // Runs for variant 29 and for any variant without a case, so an unlisted variant
            // inserts an Ins element instead of failing.
            default:
                return this.impl.insertNewIns(((Integer) obj).intValue());
        }
    }
}
