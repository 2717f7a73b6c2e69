/*
 * Reads or inserts r elements of a pivot cache records bean by position through one Function. Code
 * 0 returns the record at the index, and any other code inserts a new record there and returns it,
 * shifting later records one place back.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;

public final class PivotCacheRecordAccessor implements Function<Integer, Object> {

    // 0 reads the element at the index; any other value inserts a new one there.
    public final int operation;

    public final CTPivotCacheRecordsImpl target;

    public PivotCacheRecordAccessor(final CTPivotCacheRecordsImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        switch (operation) {
            case 0: o = target.getRArray(index); break;
            default: o = target.insertNewR(index); break;
        }

        return o;
    }
}
