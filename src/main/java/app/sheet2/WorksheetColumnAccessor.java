/*
 * Maps an integer index to either a column group or a conditional formatting block of the wrapped
 * worksheet, with kind picking the list and the action: 0 gets columns, 1 inserts columns, 2 gets
 * formatting, and anything else inserts formatting.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

/**
 * Gets or inserts a column group or conditional formatting at an index, chosen by {@code kind}.
 */
public final class WorksheetColumnAccessor implements Function{

    public final CTWorksheetImpl target;
    public final int kind;

    public WorksheetColumnAccessor(CTWorksheetImpl target, int kind){

        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object t) {
        int kind=this.kind;
        int i = (int)t;
        switch (kind) {
            case 0:return target.getColsArray(i);
            case 1:return target.insertNewCols(i);
            case 2:return target.getConditionalFormattingArray(i);
            default:return target.insertNewConditionalFormatting(i);
        }
    }
    
}
