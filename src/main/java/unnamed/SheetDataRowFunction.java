/*
 * Adapts external sheet data to an index-based Function: the argument is an Integer index, mode 0
 * reads the existing row at it, and any other mode inserts a new row there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

public final class SheetDataRowFunction implements Function {
    public final int mode;
    public final CTExternalSheetDataImpl source;

    public SheetDataRowFunction(CTExternalSheetDataImpl source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A non-Integer argument fails the cast with ClassCastException, and null fails the
        // unboxing.
        int index = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                return source.getRowArray(index);
            default:
                return source.insertNewRow(index);
        }
    }
}
