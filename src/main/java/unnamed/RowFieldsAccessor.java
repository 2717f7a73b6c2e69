/*
 * Wraps one of two index-based operations on a row-fields element as a Function: operation 0 reads
 * the field at the given index, and any other code inserts a new field there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;

public final class RowFieldsAccessor implements Function {
    public final int operation;
    public final CTRowFieldsImpl impl;

    public RowFieldsAccessor(CTRowFieldsImpl impl, int operation) {
        this.operation = operation;
        this.impl = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object index) {
        switch (this.operation) {
            case 0:
                // The argument must be an Integer, or the cast throws ClassCastException.
                return this.impl.getFieldArray(((Integer) index).intValue());
            default:
                return this.impl.insertNewField(((Integer) index).intValue());
        }
    }
}
