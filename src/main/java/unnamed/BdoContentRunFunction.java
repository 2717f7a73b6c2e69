package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

/**
 * Calls one CTBdoContentRunImpl method chosen by kind. The argument must be an Integer index: any
 * other type fails the cast, and null fails on unboxing.
 */
public final class BdoContentRunFunction
implements Function {
    public final int kind;
    public final CTBdoContentRunImpl impl;

    public BdoContentRunFunction(CTBdoContentRunImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object object) {
        // Any kind outside 0 to 28 lands here and inserts a new OMath element at the given index.
        switch (this.kind) {
            default: {
                return this.impl.insertNewOMath(((Integer)object).intValue());
            }
            case 0: {
                return this.impl.getCustomXmlDelRangeEndArray(((Integer)object).intValue());
            }
            case 1: {
                return this.impl.insertNewCustomXmlDelRangeEnd(((Integer)object).intValue());
            }
            case 2: {
                return this.impl.insertNewBdo(((Integer)object).intValue());
            }
            case 3: {
                return this.impl.getMoveFromRangeStartArray(((Integer)object).intValue());
            }
            case 4: {
                return this.impl.insertNewMoveFromRangeStart(((Integer)object).intValue());
            }
            case 5: {
                return this.impl.getCustomXmlDelRangeStartArray(((Integer)object).intValue());
            }
            case 6: {
                return this.impl.insertNewCustomXmlDelRangeStart(((Integer)object).intValue());
            }
            case 7: {
                return this.impl.insertNewPermStart(((Integer)object).intValue());
            }
            case 8: {
                return this.impl.getBookmarkEndArray(((Integer)object).intValue());
            }
            case 9: {
                return this.impl.insertNewBookmarkEnd(((Integer)object).intValue());
            }
            case 10: {
                return this.impl.getCommentRangeStartArray(((Integer)object).intValue());
            }
            case 11: {
                return this.impl.insertNewCommentRangeStart(((Integer)object).intValue());
            }
            case 12: {
                return this.impl.getMoveToRangeStartArray(((Integer)object).intValue());
            }
            case 13: {
                return this.impl.insertNewMoveToRangeStart(((Integer)object).intValue());
            }
            case 14: {
                return this.impl.getCustomXmlMoveFromRangeStartArray(((Integer)object).intValue());
            }
            case 15: {
                return this.impl.insertNewCustomXmlMoveFromRangeStart(((Integer)object).intValue());
            }
            case 16: {
                return this.impl.getPermEndArray(((Integer)object).intValue());
            }
            case 17: {
                return this.impl.insertNewPermEnd(((Integer)object).intValue());
            }
            case 18: {
                return this.impl.getSdtArray(((Integer)object).intValue());
            }
            case 19: {
                return this.impl.insertNewSdt(((Integer)object).intValue());
            }
            case 20: {
                return this.impl.getOMathArray(((Integer)object).intValue());
            }
            case 21: {
                return this.impl.getCustomXmlMoveToRangeStartArray(((Integer)object).intValue());
            }
            case 22: {
                return this.impl.insertNewCustomXmlMoveToRangeStart(((Integer)object).intValue());
            }
            case 23: {
                return this.impl.getDelArray(((Integer)object).intValue());
            }
            case 24: {
                return this.impl.insertNewDel(((Integer)object).intValue());
            }
            case 25: {
                return this.impl.getMoveToRangeEndArray(((Integer)object).intValue());
            }
            case 26: {
                return this.impl.insertNewMoveToRangeEnd(((Integer)object).intValue());
            }
            case 27: {
                return this.impl.getSmartTagArray(((Integer)object).intValue());
            }
            // Kind 28 falls out of the switch to the smart tag insert below.
            case 28: 
        }
        return this.impl.insertNewSmartTag(((Integer)object).intValue());
    }
}
