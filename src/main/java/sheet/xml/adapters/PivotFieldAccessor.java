/*
 * Fetches or creates pivotField elements of a pivot fields bean by index through a Function. The
 * operation code is fixed at construction, so one instance always makes the same kind of call, and
 * a null index fails on unboxing with NullPointerException.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;

public final class PivotFieldAccessor implements Function<Integer, Object> {

    // 0 reads the element at the index; any other value inserts a new one there.
    public final int operation;

    public final CTPivotFieldsImpl target;

    public PivotFieldAccessor(final CTPivotFieldsImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        switch (operation) {
            case 0: o = target.getPivotFieldArray(index); break;
            default: o = target.insertNewPivotField(index); break;
        }

        return o;
    }
}
