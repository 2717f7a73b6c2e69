package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

/**
 * Consumer that removes one child element by index from target. The kind fixed at construction
 * chooses which child list is affected.
 */
public final class RunTrackChangeRemover implements Consumer {
    public final int kind;
    public final CTRunTrackChangeImpl target;

    /**
     * Arguments arrive as target then kind, the reverse of the field order. Callers must pass the
     * kind code matching the list they intend to remove from.
     */
    public RunTrackChangeRemover(CTRunTrackChangeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument must be an Integer index. Any other type throws ClassCastException, and null
     * throws NullPointerException when it is unboxed. The index must refer to an existing child of
     * the selected list.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.removeCustomXmlDelRangeStart(((Integer) obj).intValue());
                return;
            case 1:
                this.target.removePermEnd(((Integer) obj).intValue());
                return;
            case 2:
                this.target.removeEqArr(((Integer) obj).intValue());
                return;
            case 3:
                this.target.removeMoveToRangeStart(((Integer) obj).intValue());
                return;
            case 4:
                this.target.removeMoveToRangeEnd(((Integer) obj).intValue());
                return;
            case 5:
                this.target.removeBookmarkStart(((Integer) obj).intValue());
                return;
            case 6:
                this.target.removeOMathPara(((Integer) obj).intValue());
                return;
            case 7:
                this.target.removeSmartTag(((Integer) obj).intValue());
                return;
            case 8:
                this.target.removeR(((Integer) obj).intValue());
                return;
            case 9:
                this.target.removeCustomXml(((Integer) obj).intValue());
                return;
            case 10:
                this.target.removeCustomXmlMoveFromRangeStart(((Integer) obj).intValue());
                return;
            case 11:
                this.target.removeProofErr(((Integer) obj).intValue());
                return;
            case 12:
                this.target.removeSdt(((Integer) obj).intValue());
                return;
            case 13:
                this.target.removeCustomXmlMoveToRangeEnd(((Integer) obj).intValue());
                return;
            case 14:
                this.target.removeBox(((Integer) obj).intValue());
                return;
            case 15:
                this.target.removeCustomXmlDelRangeEnd(((Integer) obj).intValue());
                return;
            case 16:
                this.target.removeSSubSup(((Integer) obj).intValue());
                return;
            case 17:
                this.target.removePermStart(((Integer) obj).intValue());
                return;
            case 18:
                this.target.removeSPre(((Integer) obj).intValue());
                return;
            case 19:
                this.target.removePhant(((Integer) obj).intValue());
                return;
            case 20:
                this.target.removeNary(((Integer) obj).intValue());
                return;
            case 21:
                this.target.removeD(((Integer) obj).intValue());
                return;
            case 22:
                this.target.removeBar(((Integer) obj).intValue());
                return;
            case 23:
                this.target.removeM(((Integer) obj).intValue());
                return;
            case 24:
                this.target.removeMoveFromRangeStart(((Integer) obj).intValue());
                return;
            case 25:
                this.target.removeMoveTo(((Integer) obj).intValue());
                return;
            case 26:
                this.target.removeDir(((Integer) obj).intValue());
                return;
            case 27:
                this.target.removeAcc(((Integer) obj).intValue());
                return;
            case 28:
                this.target.removeMoveFromRangeEnd(((Integer) obj).intValue());
                return;
            // Every kind outside 0-28 removes from the del list, including negative values. A
            // mistyped kind therefore falls here instead of failing.
            default:
                this.target.removeDel(((Integer) obj).intValue());
                return;
        }
    }
}
