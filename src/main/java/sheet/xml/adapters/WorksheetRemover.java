/*
 * Removes the column group or conditional-formatting block at an index from a worksheet, as a
 * Consumer whose list is fixed by the operation code.
 */
package sheet.xml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetRemover implements Consumer<Integer> {
    public final int operation;  /*
    =================================
    0 -> 	remove Cols
    1 -> 	remove Conditional Formatting
    =================================
    */
    public final CTWorksheetImpl worksheet;

    public WorksheetRemover(CTWorksheetImpl worksheet,int operation){
        this.operation=operation;
        this.worksheet=worksheet;
    }

    @Override
    public final void accept(Integer i) {
        // All non-zero codes remove conditional formatting; a null index throws
        // NullPointerException.
        switch(operation){
            case 0 ->worksheet.removeCols(i);
            default-> worksheet.removeConditionalFormatting(i);
        }
    }
}
