package unnamed;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

/**
 * Function mapping an Integer index to one indexed operation on a CTCustomXmlRunImpl. The
 * selector, fixed at construction, decides which operation.
 */
public final class RunElementAccessor implements java.util.function.Function {
    public final int selector;
    public final CTCustomXmlRunImpl impl;

    public RunElementAccessor(CTCustomXmlRunImpl impl, int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    /**
     * obj must be a non-null Integer. The get cases return the element at that index. The
     * insertNew cases create a new element at that index and return it.
     */
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        // Cases 0 to 28 are listed. Any other selector, negative ones included, falls to default
        // and inserts a new move-from range start. Renumbering a case changes what every existing
        // selector value does.
        switch (this.selector) {
            case 0:
                return this.impl.getProofErrArray(intValue);
            case 1:
                return this.impl.getCommentRangeEndArray(intValue);
            case 2:
                return this.impl.insertNewCommentRangeEnd(intValue);
            case 3:
                return this.impl.getPermEndArray(intValue);
            case 4:
                return this.impl.insertNewPermEnd(intValue);
            case 5:
                return this.impl.getBookmarkEndArray(intValue);
            case 6:
                return this.impl.getCustomXmlMoveToRangeEndArray(intValue);
            case 7:
                return this.impl.insertNewCustomXmlMoveToRangeEnd(intValue);
            case 8:
                return this.impl.getRArray(intValue);
            case 9:
                return this.impl.insertNewR(intValue);
            case 10:
                return this.impl.getSdtArray(intValue);
            case 11:
                return this.impl.insertNewSdt(intValue);
            case 12:
                return this.impl.getDelArray(intValue);
            case 13:
                return this.impl.insertNewDel(intValue);
            // Get and insert for one element type are not always adjacent. Bookmark-end insert is
            // 14, but its getter is 5.
            case 14:
                return this.impl.insertNewBookmarkEnd(intValue);
            case 15:
                return this.impl.getCustomXmlMoveToRangeStartArray(intValue);
            case 16:
                return this.impl.insertNewCustomXmlMoveToRangeStart(intValue);
            case 17:
                return this.impl.getCustomXmlArray(intValue);
            case 18:
                return this.impl.insertNewCustomXml(intValue);
            case 19:
                return this.impl.getFldSimpleArray(intValue);
            case 20:
                return this.impl.insertNewFldSimple(intValue);
            case 21:
                return this.impl.getCommentRangeStartArray(intValue);
            case 22:
                return this.impl.insertNewCommentRangeStart(intValue);
            case 23:
                return this.impl.getBdoArray(intValue);
            case 24:
                return this.impl.insertNewBdo(intValue);
            case 25:
                return this.impl.getMoveFromArray(intValue);
            case 26:
                return this.impl.insertNewMoveFrom(intValue);
            case 27:
                return this.impl.getCustomXmlMoveFromRangeEndArray(intValue);
            case 28:
                return this.impl.getCustomXmlMoveFromRangeStartArray(intValue);
            default:
                return this.impl.insertNewCustomXmlMoveFromRangeStart(intValue);
        }
    }
}
