/*
 * Adapts the cell-style format list to an index-taking Function: with code 0 apply returns the
 * entry at that index, and with any other code it inserts a new entry there and returns it.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;

public final class CellStyleXfAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Xf Array
    1 -> 	insert New Xf
    =================================
    */
    public final CTCellStyleXfsImpl cellStyleXfs;

    /**
     * The code is stored as given, with no range check.
     */
    public CellStyleXfAccessor(CTCellStyleXfsImpl cellStyleXfs,int operation){
        this.operation=operation;
        this.cellStyleXfs=cellStyleXfs;
    }

    @Override
    public final Object apply(Integer i) {
        return switch(operation){
            case 0 ->cellStyleXfs.getXfArray(i);
            default-> cellStyleXfs.insertNewXf(i);
        };
    }
}
