/*
 * Adapts a CTOMathImpl into a Function from a boxed Integer index to a math child element.
 * Depending on the kind fixed at construction, it either inserts a new child of one of six types
 * at that index or fetches the existing child of one of four types there, and returns the element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathElementMapper
        implements Function {
    public final CTOMathImpl impl;

    public MathElementMapper(CTOMathImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    public final int kind;

    @Override
    public final Object apply(Object result) {
        // Kinds 2, 4, 6 and 8 fetch through a get...Array(int) call. Kinds 0, 1, 3, 5 and 7
        // insert, and so does any kind of 9 or more or below zero, through the default branch. For
        // example, kind 6 with index 2 returns the third Func element. A non-Integer argument
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Kind 0 inserts a D element; no kind fetches D elements.
                return this.impl.insertNewD(((Integer) result)
                        .intValue());
            case 1:
                return this.impl
                        .insertNewCustomXmlDelRangeStart(((Integer) result)
                                .intValue());
            case 2:
                return this.impl.getSSubArray(((Integer) result)
                        .intValue());
            case 3:
                return this.impl
                        .insertNewSSub(((Integer) result)
                                .intValue());
            case 4:
                return this.impl.getMoveToRangeEndArray(((Integer) result)
                        .intValue());
            case 5:
                return this.impl.insertNewMoveToRangeEnd(((Integer) result)
                        .intValue());
            case 6:
                return this.impl.getFuncArray(((Integer) result)
                        .intValue());
            case 7:
                return this.impl.insertNewFunc(((Integer) result)
                        .intValue());
            case 8:
                return this.impl.getPermEndArray(((Integer) result)
                        .intValue());
            default:
                return this.impl.insertNewPermEnd(((Integer) result)
                        .intValue());
        }
    }
}
