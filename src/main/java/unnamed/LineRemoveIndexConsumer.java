/*
 * Removes one child element, picked by kind, at a given index from a VML line element, so one
 * Consumer class can serve as the removal callback for many element lists. The kind is fixed at
 * construction and accept supplies only the index, so each instance always removes from the same
 * element list of the same line.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Consumer;

public final class LineRemoveIndexConsumer implements Consumer {
    /**
     * Selects the element list that accept removes from. The values 0 through 21 map to the cases
     * in the order listed. Any other value, including negatives and 22 or more, falls to
     * removeAnchorlock.
     */
    public final int kind;
    /**
     * The line whose children are removed. It is held by reference, so each removal changes that
     * object directly.
     */
    public final CTLineImpl line;

    public LineRemoveIndexConsumer(CTLineImpl line, int kind) {
        this.kind = kind;
        this.line = line;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object index) {
        // The index must be an Integer. A null fails with NullPointerException on unboxing and
        // another boxed type fails with ClassCastException, both before any removal runs. This
        // class never checks the index range itself.
        switch (this.kind) {
            case 0:
                this.line.removeTextdata(((Integer) index).intValue());
                return;
            case 1:
                this.line.removeSignatureline(((Integer) index).intValue());
                return;
            case 2:
                this.line.removeCallout(((Integer) index).intValue());
                return;
            case 3:
                this.line.removeWrap(((Integer) index).intValue());
                return;
            case 4:
                this.line.removeHandles(((Integer) index).intValue());
                return;
            case 5:
                this.line.removeSkew(((Integer) index).intValue());
                return;
            case 6:
                this.line.removeFormulas(((Integer) index).intValue());
                return;
            case 7:
                this.line.removeBordertop(((Integer) index).intValue());
                return;
            case 8:
                this.line.removeStroke(((Integer) index).intValue());
                return;
            case 9:
                this.line.removeShadow(((Integer) index).intValue());
                return;
            case 10:
                this.line.removeClippath(((Integer) index).intValue());
                return;
            case 11:
                this.line.removeImagedata(((Integer) index).intValue());
                return;
            case 12:
                this.line.removeExtrusion(((Integer) index).intValue());
                return;
            case 13:
                this.line.removeBorderleft(((Integer) index).intValue());
                return;
            case 14:
                this.line.removeClientData(((Integer) index).intValue());
                return;
            case 15:
                this.line.removeBorderbottom(((Integer) index).intValue());
                return;
            case 16:
                this.line.removeFill(((Integer) index).intValue());
                return;
            case 17:
                this.line.removeTextpath(((Integer) index).intValue());
                return;
            case 18:
                this.line.removePath(((Integer) index).intValue());
                return;
            case 19:
                this.line.removeTextbox(((Integer) index).intValue());
                return;
            case 20:
                this.line.removeBorderright(((Integer) index).intValue());
                return;
            case 21:
                this.line.removeLock(((Integer) index).intValue());
                return;
            // The default branch catches every kind not listed above, so an unexpected kind
            // removes an anchorlock entry instead of failing.
            default:
                this.line.removeAnchorlock(((Integer) index).intValue());
                return;
        }
    }
}
