/*
 * Wraps a DrawingML table row. At construction it builds one TableCellTextBinding per cell, in the
 * row's cell order, and it iterates over that fixed list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCell;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableRow;

public class TableRowCells implements Iterable<TableCellTextBinding> {
    public final CTTableRow row;
    public final ArrayList<TableCellTextBinding> cells;

    public TableRowCells(CTTableRow row, BindingContext context) {
        this.row = row;
        CTTableCell[] tcs = row.getTcArray();
        // The list is a snapshot, so cells added to the row later are not seen.
        cells = new ArrayList<>(tcs.length);
        for (CTTableCell tc : tcs) {
            cells.add(new TableCellTextBinding(tc, context));
        }
    }

    @Override
    public final Iterator<TableCellTextBinding> iterator() {
        return cells.iterator();
    }

}
