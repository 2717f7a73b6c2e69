/*
 * Wraps one remove call on a CTRunTrackChangeImpl as a Consumer. The kind value, fixed at
 * construction, chooses which child list the accepted index is removed from. accept casts its
 * argument to Integer and unboxes it, so a null or non-Integer argument throws before any removal
 * happens.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeRemover implements Consumer {
    /**
     * Chooses the remove method. Each value from 0 to 28 maps to one specific list, and every
     * other value, including negatives and anything above 28, falls through to removeDel.
     */
    public final int kind;
    /**
     * The element whose children are removed; every call to accept acts on this same element.
     */
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeRemover(CTRunTrackChangeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object index) {
        switch (this.kind) {
            case 0:
                this.target.removeCustomXmlDelRangeStart(((Integer) index).intValue());
                return;
            case 1:
                this.target.removePermEnd(((Integer) index).intValue());
                return;
            case 2:
                this.target.removeEqArr(((Integer) index).intValue());
                return;
            case 3:
                this.target.removeMoveToRangeStart(((Integer) index).intValue());
                return;
            case 4:
                this.target.removeMoveToRangeEnd(((Integer) index).intValue());
                return;
            case 5:
                this.target.removeBookmarkStart(((Integer) index).intValue());
                return;
            case 6:
                this.target.removeOMathPara(((Integer) index).intValue());
                return;
            case 7:
                this.target.removeSmartTag(((Integer) index).intValue());
                return;
            case 8:
                this.target.removeR(((Integer) index).intValue());
                return;
            case 9:
                this.target.removeCustomXml(((Integer) index).intValue());
                return;
            case 10:
                this.target.removeCustomXmlMoveFromRangeStart(((Integer) index).intValue());
                return;
            case 11:
                this.target.removeProofErr(((Integer) index).intValue());
                return;
            case 12:
                this.target.removeSdt(((Integer) index).intValue());
                return;
            case 13:
                this.target.removeCustomXmlMoveToRangeEnd(((Integer) index).intValue());
                return;
            case 14:
                this.target.removeBox(((Integer) index).intValue());
                return;
            case 15:
                this.target.removeCustomXmlDelRangeEnd(((Integer) index).intValue());
                return;
            case 16:
                this.target.removeSSubSup(((Integer) index).intValue());
                return;
            case 17:
                this.target.removePermStart(((Integer) index).intValue());
                return;
            case 18:
                this.target.removeSPre(((Integer) index).intValue());
                return;
            case 19:
                this.target.removePhant(((Integer) index).intValue());
                return;
            case 20:
                this.target.removeNary(((Integer) index).intValue());
                return;
            case 21:
                this.target.removeD(((Integer) index).intValue());
                return;
            case 22:
                this.target.removeBar(((Integer) index).intValue());
                return;
            case 23:
                this.target.removeM(((Integer) index).intValue());
                return;
            case 24:
                this.target.removeMoveFromRangeStart(((Integer) index).intValue());
                return;
            case 25:
                this.target.removeMoveTo(((Integer) index).intValue());
                return;
            case 26:
                this.target.removeDir(((Integer) index).intValue());
                return;
            case 27:
                this.target.removeAcc(((Integer) index).intValue());
                return;
            case 28:
                this.target.removeMoveFromRangeEnd(((Integer) index).intValue());
                return;
            // Any kind not matched above, such as 29 or -1, lands here and calls removeDel.
            default:
                this.target.removeDel(((Integer) index).intValue());
                return;
        }
    }
}
