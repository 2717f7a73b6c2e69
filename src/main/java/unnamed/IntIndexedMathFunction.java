/*
 * Adapts one CTMRImpl to a Function over an Integer index. Kind 0 reads the element at that index
 * with getEArray, and any other kind inserts a new element there with insertNewE.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;

public final class IntIndexedMathFunction implements Function {
    public final int kind;
    public final CTMRImpl impl;

    public IntIndexedMathFunction(CTMRImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object value) {
        // A null argument fails this unboxing with a NullPointerException, and a non-Integer
        // argument fails it with a ClassCastException.
        int index = (Integer) value;
        switch (kind) {
            case 0:
                return impl.getEArray(index);
            default:
                return impl.insertNewE(index);
        }
    }
}
