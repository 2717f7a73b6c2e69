/*
 * Reads or inserts col elements of a columns bean by position through one Function. The operation
 * code fixed at construction picks which, and inserting at an index shifts the later col elements
 * up by one.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;

public final class ColAccessor implements Function<Integer, Object> {

    // 0 reads the element at the index; any other value inserts a new one there.
    public final int operation;

    public final CTColsImpl target;

    public ColAccessor(final CTColsImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        switch (operation) {
            case 0: o = target.getColArray(index); break;
            default: o = target.insertNewCol(index); break;
        }

        return o;
    }
}
