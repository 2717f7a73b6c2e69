/*
 * Adapts one CTCustomXmlRunImpl into a Function that maps an Integer index to a child element of
 * that run. The selector, fixed at construction, chooses which element kind is used and whether
 * the call reads an existing child (the get*Array methods) or inserts a new one at that position
 * (the insertNew* methods). Each instance serves a single element kind, so callers keep one
 * accessor per kind and operation.
 */
package unnamed;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class RunElementAccessor implements java.util.function.Function {
    /**
     * Values 0 to 28 pick a specific call; any other value, including 29 or a negative number,
     * falls through to the default branch.
     */
    public final int selector;
    public final CTCustomXmlRunImpl impl;

    public RunElementAccessor(CTCustomXmlRunImpl impl, int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    /**
     * The argument is unboxed as an Integer, so a null or non-Integer argument fails before impl
     * is touched. For example, selector 8 with argument 2 returns getRArray(2), and selector 9
     * with 2 calls insertNewR(2).
     */
    public final Object apply(Object obj) {
        int index = ((Integer) obj).intValue();
        switch (this.selector) {
            case 0:
                return this.impl.getProofErrArray(index);
            case 1:
                return this.impl.getCommentRangeEndArray(index);
            case 2:
                return this.impl.insertNewCommentRangeEnd(index);
            case 3:
                return this.impl.getPermEndArray(index);
            case 4:
                return this.impl.insertNewPermEnd(index);
            case 5:
                return this.impl.getBookmarkEndArray(index);
            case 6:
                return this.impl.getCustomXmlMoveToRangeEndArray(index);
            case 7:
                return this.impl.insertNewCustomXmlMoveToRangeEnd(index);
            case 8:
                return this.impl.getRArray(index);
            case 9:
                return this.impl.insertNewR(index);
            case 10:
                return this.impl.getSdtArray(index);
            case 11:
                return this.impl.insertNewSdt(index);
            case 12:
                return this.impl.getDelArray(index);
            case 13:
                return this.impl.insertNewDel(index);
            case 14:
                return this.impl.insertNewBookmarkEnd(index);
            case 15:
                return this.impl.getCustomXmlMoveToRangeStartArray(index);
            case 16:
                return this.impl.insertNewCustomXmlMoveToRangeStart(index);
            case 17:
                return this.impl.getCustomXmlArray(index);
            case 18:
                return this.impl.insertNewCustomXml(index);
            case 19:
                return this.impl.getFldSimpleArray(index);
            case 20:
                return this.impl.insertNewFldSimple(index);
            case 21:
                return this.impl.getCommentRangeStartArray(index);
            case 22:
                return this.impl.insertNewCommentRangeStart(index);
            case 23:
                return this.impl.getBdoArray(index);
            case 24:
                return this.impl.insertNewBdo(index);
            case 25:
                return this.impl.getMoveFromArray(index);
            case 26:
                return this.impl.insertNewMoveFrom(index);
            case 27:
                return this.impl.getCustomXmlMoveFromRangeEndArray(index);
            case 28:
                return this.impl.getCustomXmlMoveFromRangeStartArray(index);
            // Reached by selector 29 and by every value outside 0 to 28, so an out-of-range
            // selector inserts a new element instead of failing.
            default:
                return this.impl.insertNewCustomXmlMoveFromRangeStart(index);
        }
    }
}
