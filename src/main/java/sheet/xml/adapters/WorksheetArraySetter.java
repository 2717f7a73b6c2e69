/*
 * Replaces, by index, a column group or a conditional-formatting block of a worksheet through a
 * BiConsumer, the list and the expected value type chosen by the operation code.
 */
package sheet.xml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetArraySetter implements BiConsumer<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	set Cols Array
    1 -> 	set Conditional Formatting Array
    =================================
    */
    public final CTWorksheetImpl worksheet;

    public WorksheetArraySetter(CTWorksheetImpl worksheet,int operation){
        this.operation=operation;
        this.worksheet =worksheet;
    }

    /**
     * The value is cast to CTCols only for code 0; every other code casts to
     * CTConditionalFormatting, so the wrong type throws ClassCastException.
     */
    @Override
    public final void accept(Integer i, Object value) {
        switch(operation){
            case 0 ->worksheet.setColsArray(i,(CTCols) value);
            default-> worksheet.setConditionalFormattingArray(i,(CTConditionalFormatting) value);
        }
    }
}
