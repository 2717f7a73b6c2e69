/*
 * Adapts a spreadsheet row into a Function from an Integer index to a cell: kind 0 fetches the
 * existing cell at that index, and any other kind inserts a new cell there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class RowCellFunction implements Function {

    public final int kind;
    public final CTRowImpl row;

    public RowCellFunction(CTRowImpl row, int kind) {
        this.kind = kind;
        this.row = row;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Integer argument fails this cast with ClassCastException, and null fails on
        // unboxing.
        int index = (Integer) obj;
        switch (kind) {
            case 0:
                return row.getCArray(index);
            default:
                return row.insertNewC(index);
        }
    }
}
