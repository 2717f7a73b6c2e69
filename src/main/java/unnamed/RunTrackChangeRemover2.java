/*
 * Wraps a CTRunTrackChangeImpl as a Consumer that deletes one child element per call, by index.
 * The constructor stores the target and an int kind. accept unboxes its argument to an int, and
 * the switch on kind passes that int to exactly one remove method of the target. No state changes
 * between calls, so one instance can be fed any number of indices.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

/**
 * One Consumer class covers 21 removal kinds. The kind fixed at construction picks which remove
 * method receives each value.
 */
public final class RunTrackChangeRemover2 implements Consumer {
    /**
     * Selects the remove method used by every accept call; it is final, so it cannot change after
     * construction.
     */
    public final int kind;

    /**
     * The track-change element whose child lists the removals act on.
     */
    public final CTRunTrackChangeImpl impl;

    public RunTrackChangeRemover2(CTRunTrackChangeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object input) {
        // A non-Integer argument throws ClassCastException and a null argument throws
        // NullPointerException here, before any remove method is reached.
        int integer = ((Integer) input).intValue();

        // Example: kind 3 with input 2 calls removeMoveFrom(2), while kind 20 or 25 falls through
        // to the default branch.
        switch (kind) {
            case 0:
                impl.removeFunc(integer);
                break;
            case 1:
                impl.removeIns(integer);
                break;
            case 2:
                impl.removeBdo(integer);
                break;
            case 3:
                impl.removeMoveFrom(integer);
                break;
            case 4:
                impl.removeRad(integer);
                break;
            case 5:
                impl.removeF(integer);
                break;
            case 6:
                impl.removeSSup(integer);
                break;
            case 7:
                impl.removeOMath(integer);
                break;
            case 8:
                impl.removeR2(integer);
                break;
            case 9:
                impl.removeCustomXmlMoveFromRangeEnd(integer);
                break;
            case 10:
                impl.removeCustomXmlInsRangeEnd(integer);
                break;
            case 11:
                impl.removeSSub(integer);
                break;
            case 12:
                impl.removeCommentRangeEnd(integer);
                break;
            case 13:
                impl.removeCommentRangeStart(integer);
                break;
            case 14:
                impl.removeGroupChr(integer);
                break;
            case 15:
                impl.removeBorderBox(integer);
                break;
            case 16:
                impl.removeCustomXmlInsRangeStart(integer);
                break;
            case 17:
                impl.removeLimUpp(integer);
                break;
            case 18:
                impl.removeBookmarkEnd(integer);
                break;
            case 19:
                impl.removeLimLow(integer);
                break;
            // Any kind outside 0 to 19, negatives included, ends up here, so a wrong kind
            // removes from this list instead of failing.
            default:
                impl.removeCustomXmlMoveToRangeStart(integer);
                break;
        }
    }
}
