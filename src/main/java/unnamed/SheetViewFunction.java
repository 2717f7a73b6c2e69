/*
 * Adapts a CTSheetViewsImpl to a Function over integer indexes: kind 0 returns the sheet view
 * already at that index, and any other kind inserts a new sheet view there and returns it.
 */
package unnamed;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;

public final class SheetViewFunction implements java.util.function.Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl sheetViews;

    public SheetViewFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl sheetViews, int kind) {
        this.kind = kind;
        this.sheetViews = sheetViews;
    }

    public final Object apply(Object obj) {
        // The argument must be an Integer; anything else fails here with ClassCastException.
        int index = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return sheetViews.getSheetViewArray(index);
            default:
                return sheetViews.insertNewSheetView(index);
        }
    }
}
