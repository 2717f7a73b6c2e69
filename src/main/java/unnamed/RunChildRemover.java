/*
 * Removes one child element at a given index from a custom XML run, choosing the child type by a
 * fixed integer code given at construction. Each accept call unboxes its argument as an Integer
 * index and forwards it to the matching remove method on the same target, so one instance can be
 * reused for many removals of one kind. Indices follow the target's own list of that child type.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class RunChildRemover implements Consumer {
    /**
     * Selects which child list to remove from; codes 0 to 28 map to specific child types, and any
     * other value, including negatives, falls through to removing a math element.
     */
    public final int kind;
    /**
     * The run whose children are removed; it is shared, not copied, so removals change it
     * directly.
     */
    public final CTCustomXmlRunImpl target;

    public RunChildRemover(final CTCustomXmlRunImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        // The argument must be a non-null Integer, otherwise the cast or unboxing throws before
        // anything is removed.
        final int index = ((Integer)o).intValue();
        switch (this.kind) {
            case 0:
                this.target.removeCommentRangeEnd(index);
                return;
            case 1:
                this.target.removePermEnd(index);
                return;
            case 2:
                this.target.removeCustomXmlMoveToRangeEnd(index);
                return;
            case 3:
                this.target.removeR(index);
                return;
            case 4:
                this.target.removeSdt(index);
                return;
            case 5:
                this.target.removeDel(index);
                return;
            case 6:
                this.target.removeCustomXmlMoveToRangeStart(index);
                return;
            case 7:
                this.target.removeCustomXml(index);
                return;
            case 8:
                this.target.removeBookmarkEnd(index);
                return;
            case 9:
                this.target.removeFldSimple(index);
                return;
            case 10:
                this.target.removeCommentRangeStart(index);
                return;
            case 11:
                this.target.removeBdo(index);
                return;
            case 12:
                this.target.removeMoveFrom(index);
                return;
            case 13:
                this.target.removeCustomXmlMoveFromRangeStart(index);
                return;
            case 14:
                this.target.removeMoveFromRangeStart(index);
                return;
            case 15:
                this.target.removeCustomXmlMoveFromRangeEnd(index);
                return;
            case 16:
                this.target.removeCustomXmlInsRangeStart(index);
                return;
            case 17:
                this.target.removeCustomXmlDelRangeEnd(index);
                return;
            case 18:
                this.target.removeCustomXmlDelRangeStart(index);
                return;
            case 19:
                this.target.removeCustomXmlInsRangeEnd(index);
                return;
            case 20:
                this.target.removeProofErr(index);
                return;
            case 21:
                this.target.removeHyperlink(index);
                return;
            case 22:
                this.target.removePermStart(index);
                return;
            case 23:
                this.target.removeSmartTag(index);
                return;
            case 24:
                this.target.removeDir(index);
                return;
            case 25:
                this.target.removeMoveTo(index);
                return;
            case 26:
                this.target.removeMoveToRangeEnd(index);
                return;
            case 27:
                this.target.removeBookmarkStart(index);
                return;
            case 28:
                this.target.removeIns(index);
                return;
            // Reached for every code above 28 or below 0, for example kind 29 or -1, both of which
            // remove an OMath child at the index.
            default:
                this.target.removeOMath(index);
                return;
        }
    }
}
