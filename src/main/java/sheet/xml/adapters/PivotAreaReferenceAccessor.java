/*
 * Reads or inserts reference elements of a pivot area references bean by position through one
 * Function. Code 0 returns the reference at the index, and any other code inserts a new reference
 * there, pushing later references back one place.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;

public final class PivotAreaReferenceAccessor implements Function<Integer, Object> {

    // 0 reads the element at the index; any other value inserts a new one there.
    public final int operation;

    public final CTPivotAreaReferencesImpl target;

    public PivotAreaReferenceAccessor(final CTPivotAreaReferencesImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        switch (operation) {
            case 0: o = target.getReferenceArray(index); break;
            default: o = target.insertNewReference(index); break;
        }

        return o;
    }
}
