/*
 * Reaches two repeated lists of a worksheet by index through one Function: column groups and
 * conditional-formatting blocks, each either read at the index or inserted there, as the operation
 * code selects.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Cols Array
    1 -> 	insert New Cols
    2 -> 	get Conditional Formatting Array
    3 -> 	insert New Conditional Formatting
    =================================
    */
    public final CTWorksheetImpl worksheet;

    public WorksheetAccessor(CTWorksheetImpl worksheet,int operation){
        this.operation=operation;
        this.worksheet=worksheet;
    }

    @Override
    public final Object apply(Integer i) {
        // Codes 0 and 2 read, 1 inserts columns, and 3 or any other value inserts conditional
        // formatting.
        return switch(operation){
            case 0 ->worksheet.getColsArray(i);
            case 1 ->worksheet.insertNewCols(i);
            case 2 ->worksheet.getConditionalFormattingArray(i);
            default-> worksheet.insertNewConditionalFormatting(i);
        };
    }
}
