/*
 * Wraps a colFields bean so callers can fetch the field element at a position, or insert a new one
 * there, through a plain Function. The index is unboxed from Integer, so a null index throws
 * NullPointerException.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;

public final class ColFieldAccessor implements Function<Integer, Object> {

    // 0 reads the element at the index; any other value inserts a new one there.
    public final int operation;

    public final CTColFieldsImpl target;

    public ColFieldAccessor(final CTColFieldsImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        switch (operation) {
            case 0: o = target.getFieldArray(index); break;
            default: o = target.insertNewField(index); break;
        }

        return o;
    }
}
