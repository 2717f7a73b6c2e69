/*
 * Adapts one of four CTSheetViewImpl index operations to a Function, chosen by kind: read or
 * insert a selection, or read or insert a pivot selection.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionFunction implements Function {
    public final int kind;

    public final CTSheetViewImpl sheetView;

    public SheetViewSelectionFunction(CTSheetViewImpl sheetView, int kind) {
        this.kind = kind;
        this.sheetView = sheetView;
    }

    @Override
    public final Object apply(Object index) {
        int position = (Integer) index;
        // Any kind outside 0 to 2 falls to the default and inserts a pivot selection.
        switch(this.kind) {
            case 0:
                return this.sheetView.getSelectionArray(position);
            case 1:
                return this.sheetView.insertNewSelection(position);
            case 2:
                return this.sheetView.getPivotSelectionArray(position);
            default:
                return this.sheetView.insertNewPivotSelection(position);
        }
    }
}
