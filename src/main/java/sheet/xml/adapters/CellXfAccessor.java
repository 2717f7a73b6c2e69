/*
 * Wraps the cell format list in a Function over indices; apply either fetches the format at an
 * index or inserts a new one there, depending on the stored operation code.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;

public final class CellXfAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Xf Array
    1 -> 	insert New Xf
    =================================
    */
    public final CTCellXfsImpl cellXfs;

    public CellXfAccessor(CTCellXfsImpl cellXfs,int operation){
        this.operation=operation;
        this.cellXfs =cellXfs;
    }

    @Override
    public final Object apply(Integer i) {
        // Non-zero codes all insert.
        return switch(operation){
            case 0 ->cellXfs.getXfArray(i);
            default-> cellXfs.insertNewXf(i);
        };
    }
}
