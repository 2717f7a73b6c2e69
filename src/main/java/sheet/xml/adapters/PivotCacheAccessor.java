/*
 * Gives positional access to the pivotCache children of a pivot caches bean through a Function. It
 * reads the entry at an index for code 0 and inserts a new entry at that index for every other
 * code.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;

public final class PivotCacheAccessor implements Function<Integer, Object> {

    // 0 reads the element at the index; any other value inserts a new one there.
    public final int operation;

    public final CTPivotCachesImpl target;

    public PivotCacheAccessor(final CTPivotCachesImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        switch (operation) {
            case 0: o = target.getPivotCacheArray(index); break;
            default: o = target.insertNewPivotCache(index); break;
        }

        return o;
    }
}
