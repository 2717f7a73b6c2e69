/*
 * Adapts one of many index-taking accessors of a CTBdoContentRunImpl to a raw
 * java.util.function.Function. The kind fixed at construction picks which method apply calls, and
 * the argument, which must be an Integer, is unboxed and passed as that method's index. The
 * get...Array kinds return the element at that index, and the insertNew... kinds create a new
 * element at that position and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunFunction
implements Function {
    /**
     * Selects the accessor. The values 0 to 28 reach their own case, and any other value, for
     * example 29 or -1, takes the default branch and inserts a new OMath.
     */
    public final int kind;
    /**
     * The run element that every call is made on; it is held by reference for the life of this
     * function.
     */
    public final CTBdoContentRunImpl impl;

    /**
     * The argument order (impl, kind) differs from the field order, so callers must pass the
     * element first.
     */
    public BdoContentRunFunction(CTBdoContentRunImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object index) {
        switch (this.kind) {
            // Although it is written first, the default runs only for kinds that match no case
            // below.
            default: {
                return this.impl.insertNewOMath(((Integer)index).intValue());
            }
            case 0: {
                return this.impl.getCustomXmlDelRangeEndArray(((Integer)index).intValue());
            }
            case 1: {
                return this.impl.insertNewCustomXmlDelRangeEnd(((Integer)index).intValue());
            }
            case 2: {
                return this.impl.insertNewBdo(((Integer)index).intValue());
            }
            case 3: {
                return this.impl.getMoveFromRangeStartArray(((Integer)index).intValue());
            }
            case 4: {
                return this.impl.insertNewMoveFromRangeStart(((Integer)index).intValue());
            }
            case 5: {
                return this.impl.getCustomXmlDelRangeStartArray(((Integer)index).intValue());
            }
            case 6: {
                return this.impl.insertNewCustomXmlDelRangeStart(((Integer)index).intValue());
            }
            case 7: {
                return this.impl.insertNewPermStart(((Integer)index).intValue());
            }
            case 8: {
                return this.impl.getBookmarkEndArray(((Integer)index).intValue());
            }
            case 9: {
                return this.impl.insertNewBookmarkEnd(((Integer)index).intValue());
            }
            case 10: {
                return this.impl.getCommentRangeStartArray(((Integer)index).intValue());
            }
            case 11: {
                return this.impl.insertNewCommentRangeStart(((Integer)index).intValue());
            }
            case 12: {
                return this.impl.getMoveToRangeStartArray(((Integer)index).intValue());
            }
            case 13: {
                return this.impl.insertNewMoveToRangeStart(((Integer)index).intValue());
            }
            case 14: {
                return this.impl.getCustomXmlMoveFromRangeStartArray(((Integer)index).intValue());
            }
            case 15: {
                return this.impl.insertNewCustomXmlMoveFromRangeStart(((Integer)index).intValue());
            }
            case 16: {
                return this.impl.getPermEndArray(((Integer)index).intValue());
            }
            case 17: {
                return this.impl.insertNewPermEnd(((Integer)index).intValue());
            }
            case 18: {
                return this.impl.getSdtArray(((Integer)index).intValue());
            }
            case 19: {
                return this.impl.insertNewSdt(((Integer)index).intValue());
            }
            case 20: {
                return this.impl.getOMathArray(((Integer)index).intValue());
            }
            case 21: {
                return this.impl.getCustomXmlMoveToRangeStartArray(((Integer)index).intValue());
            }
            case 22: {
                return this.impl.insertNewCustomXmlMoveToRangeStart(((Integer)index).intValue());
            }
            case 23: {
                return this.impl.getDelArray(((Integer)index).intValue());
            }
            case 24: {
                return this.impl.insertNewDel(((Integer)index).intValue());
            }
            case 25: {
                return this.impl.getMoveToRangeEndArray(((Integer)index).intValue());
            }
            case 26: {
                return this.impl.insertNewMoveToRangeEnd(((Integer)index).intValue());
            }
            case 27: {
                return this.impl.getSmartTagArray(((Integer)index).intValue());
            }
            // This case has no body and falls out of the switch to the return after it, so kind 28
            // inserts a new smart tag at the given index.
            case 28: 
        }
        // Reached only through case 28; each other kind returns inside its own case.
        return this.impl.insertNewSmartTag(((Integer)index).intValue());
    }
}
