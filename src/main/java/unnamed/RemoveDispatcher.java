/*
 * Forwards an Integer index to one of twenty removal methods on a CTOMathImpl; which one is fixed
 * at construction by kind, so one instance always removes the same child element type.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

/**
 * Raw Consumer, so accept takes any Object and the type check happens only at the cast inside it.
 */
public final class RemoveDispatcher implements Consumer {
    /**
     * Selector in the switch below: 0 to 18 each pick a specific removal, and every other value,
     * including negatives and anything from 19 up, falls to removePermEnd.
     */
    public final int kind;
    public final CTOMathImpl math;

    public RemoveDispatcher(CTOMathImpl math, int kind) {
        this.kind = kind;
        this.math = math;
    }

    @Override
    public final void accept(Object obj) {
        // Unboxing cast: a non-Integer argument throws ClassCastException and null throws
        // NullPointerException before any removal runs. Example: kind 3 with accept(2) calls
        // removeSSup(2).
        int index = (Integer) obj;
        switch (kind) {
            case 0:
                math.removeMoveFrom(index);
                return;
            case 1:
                math.removeCustomXmlInsRangeStart(index);
                return;
            case 2:
                math.removeLimUpp(index);
                return;
            case 3:
                math.removeSSup(index);
                return;
            case 4:
                math.removeBorderBox(index);
                return;
            case 5:
                math.removeAcc(index);
                return;
            case 6:
                math.removeCustomXml(index);
                return;
            case 7:
                math.removeCustomXmlMoveFromRangeEnd(index);
                return;
            case 8:
                math.removeEqArr(index);
                return;
            case 9:
                math.removeCustomXmlMoveToRangeStart(index);
                return;
            case 10:
                math.removeDel(index);
                return;
            case 11:
                math.removeCustomXmlDelRangeEnd(index);
                return;
            case 12:
                math.removeCustomXmlMoveToRangeEnd(index);
                return;
            case 13:
                math.removeGroupChr(index);
                return;
            case 14:
                math.removeD(index);
                return;
            case 15:
                math.removeSSub(index);
                return;
            case 16:
                math.removeMoveToRangeEnd(index);
                return;
            case 17:
                math.removeCustomXmlDelRangeStart(index);
                return;
            case 18:
                math.removeFunc(index);
                return;
            // Catch-all branch, so a kind outside 0 to 18 never fails here and removes a perm end
            // element instead.
            default:
                math.removePermEnd(index);
                return;
        }
    }
}
