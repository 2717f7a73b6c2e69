/*
 * Supplies the current count of column groups or conditional-formatting blocks in a worksheet, the
 * list picked by the operation code given at construction.
 */
package sheet.xml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetSizeSupplier implements Supplier<Integer> {
    public final int operation;  /*
    =================================
    0 -> 	size Of Cols Array
    1 -> 	size Of Conditional Formatting Array
    =================================
    */
    public final CTWorksheetImpl worksheet;

    public WorksheetSizeSupplier(CTWorksheetImpl worksheet,int operation){
        this.operation=operation;
        this.worksheet =worksheet;
    }

    @Override
    public final Integer get() {
        // Asked afresh on every get, not cached; any non-zero code counts conditional formatting.
        return switch(operation){
            case 0 ->worksheet.sizeOfColsArray();
            default-> worksheet.sizeOfConditionalFormattingArray();
        };
    }
}
