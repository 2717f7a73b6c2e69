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

    public RemoveDispatcher(CTOMathImpl math, int kind) {
        this.kind = kind;
        this.math = math;
    }

    @Override
    public final void accept(Object obj) {
        // A null argument throws NullPointerException on unboxing. A non-Integer argument throws
        // ClassCastException.
        int intValue = (Integer) obj;
        // Kinds 0 to 18 each map to one list. Every other kind, including negatives, removes from
        // the permEnd list.
        switch (kind) {
            case 0:
                math.removeMoveFrom(intValue);
                return;
            case 1:
                math.removeCustomXmlInsRangeStart(intValue);
                return;
            case 2:
                math.removeLimUpp(intValue);
                return;
            case 3:
                math.removeSSup(intValue);
                return;
            case 4:
                math.removeBorderBox(intValue);
                return;
            case 5:
                math.removeAcc(intValue);
                return;
            case 6:
                math.removeCustomXml(intValue);
                return;
            case 7:
                math.removeCustomXmlMoveFromRangeEnd(intValue);
                return;
            case 8:
                math.removeEqArr(intValue);
                return;
            case 9:
                math.removeCustomXmlMoveToRangeStart(intValue);
                return;
            case 10:
                math.removeDel(intValue);
                return;
            case 11:
                math.removeCustomXmlDelRangeEnd(intValue);
                return;
            case 12:
                math.removeCustomXmlMoveToRangeEnd(intValue);
                return;
            case 13:
                math.removeGroupChr(intValue);
                return;
            case 14:
                math.removeD(intValue);
                return;
            case 15:
                math.removeSSub(intValue);
                return;
            case 16:
                math.removeMoveToRangeEnd(intValue);
                return;
            case 17:
                math.removeCustomXmlDelRangeStart(intValue);
                return;
            case 18:
                math.removeFunc(intValue);
                return;
            default:
                math.removePermEnd(intValue);
                return;
        }
    }
}
