/*
 * Reads or inserts protectedRange elements of a protected ranges bean by position through one
 * Function. Code 0 returns the existing range at the index, and every other code creates a new
 * range there and returns it for the caller to fill in.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;

public final class ProtectedRangesAccessor implements Function<Integer, Object> {

    // 0 reads the element at the index; any other value inserts a new one there.
    public final int operation;

    public final CTProtectedRangesImpl target;

    public ProtectedRangesAccessor(final CTProtectedRangesImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        switch (operation) {
            case 0: o = target.getProtectedRangeArray(index); break;
            default: o = target.insertNewProtectedRange(index); break;
        }

        return o;
    }
}
