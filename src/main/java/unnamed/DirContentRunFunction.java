/*
 * Adapts one CTDirContentRunImpl accessor to a java.util.function.Function that takes an int
 * position. The index, fixed at construction, picks one of eight get-by-index or insert-at-index
 * calls on the same target.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunFunction implements Function {
    public final int index;
    public final CTDirContentRunImpl target;

    @Override
    public final Object apply(Object value) {
        // The argument must be an Integer; a null or another type fails here, on the cast or the
        // unboxing.
        int position = (Integer) value;
        switch (this.index) {
            case 0:
                return target.getSmartTagArray(position);
            case 1:
                return target.insertNewSmartTag(position);
            case 2:
                return target.getOMathArray(position);
            case 3:
                return target.insertNewOMath(position);
            case 4:
                return target.getCustomXmlMoveFromRangeEndArray(position);
            case 5:
                return target.insertNewCustomXmlMoveFromRangeEnd(position);
            case 6:
                return target.getCommentRangeEndArray(position);
            // Any index outside 0 to 6, including a negative one, falls through to inserting a
            // comment range end.
            default:
                return target.insertNewCommentRangeEnd(position);
        }
    }

    public DirContentRunFunction(CTDirContentRunImpl target, int index) {
        this.index = index;
        this.target = target;
    }
}
