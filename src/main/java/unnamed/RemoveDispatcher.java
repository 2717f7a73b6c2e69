package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * Removes the child at the given index from the math element. Kind is fixed at construction and
 * selects which child list is used.
 */
public final class RemoveDispatcher implements Consumer {
    public final int kind;
    public final CTOMathImpl math;

    public RemoveDispatcher(CTOMathImpl cTOMathImpl, int i) {
        this.kind = i;
        this.math = cTOMathImpl;
    }

    @Override
    public final void accept(Object obj) {
        CTOMathImpl r = this.math;
        // A null argument throws NullPointerException on unboxing. A non-Integer argument throws
        // ClassCastException.
        int intValue = (Integer) obj;
        // Kinds 0 to 18 each map to one list. Every other kind, including negatives, removes from
        // the permEnd list.
        switch (kind) {
            case 0:
                r.removeMoveFrom(intValue);
                return;
            case 1:
                r.removeCustomXmlInsRangeStart(intValue);
                return;
            case 2:
                r.removeLimUpp(intValue);
                return;
            case 3:
                r.removeSSup(intValue);
                return;
            case 4:
                r.removeBorderBox(intValue);
                return;
            case 5:
                r.removeAcc(intValue);
                return;
            case 6:
                r.removeCustomXml(intValue);
                return;
            case 7:
                r.removeCustomXmlMoveFromRangeEnd(intValue);
                return;
            case 8:
                r.removeEqArr(intValue);
                return;
            case 9:
                r.removeCustomXmlMoveToRangeStart(intValue);
                return;
            case 10:
                r.removeDel(intValue);
                return;
            case 11:
                r.removeCustomXmlDelRangeEnd(intValue);
                return;
            case 12:
                r.removeCustomXmlMoveToRangeEnd(intValue);
                return;
            case 13:
                r.removeGroupChr(intValue);
                return;
            case 14:
                r.removeD(intValue);
                return;
            case 15:
                r.removeSSub(intValue);
                return;
            case 16:
                r.removeMoveToRangeEnd(intValue);
                return;
            case 17:
                r.removeCustomXmlDelRangeStart(intValue);
                return;
            case 18:
                r.removeFunc(intValue);
                return;
            default:
                r.removePermEnd(intValue);
                return;
        }
    }
}
