/*
 * Gives index-based read or insert access to a cell-watch list as a Function, the branch fixed
 * once by the operation code passed in with the list.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;

public final class CellWatchAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Cell Watch Array
    1 -> 	insert New Cell Watch
    =================================
    */
    public final CTCellWatchesImpl cellWatches;

    public CellWatchAccessor(CTCellWatchesImpl cellWatches,int operation){
        this.operation=operation;
        this.cellWatches = cellWatches;
    }

    @Override
    public final Object apply(Integer i) {
        // Because the switch has only one explicit case, code 1 and any other non-zero code both
        // insert.
        return switch(operation){
            case 0 ->cellWatches.getCellWatchArray(i);
            default-> cellWatches.insertNewCellWatch(i);
        };
    }
}
