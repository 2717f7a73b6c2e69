/*
 * Overwrites the column group or conditional formatting block at a given index of the wrapped
 * worksheet with a supplied element; kind 0 selects columns and any other kind selects formatting.
 */
package app.sheet2;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

/**
 * Sets a column group or conditional formatting at an index, chosen by {@code kind}.
 */
public final class WorksheetSetter implements BiConsumer{

    public final CTWorksheetImpl target;
    public final int kind;

    public WorksheetSetter(CTWorksheetImpl target, int kind){

        this.kind=kind;
        this.target=target;
    }

    @Override
    public final void accept(Object t, Object u) {
        int kind=this.kind;
        int i = (int)t;
        switch (kind) {
            // The value argument must match the chosen list; a wrong type throws
            // ClassCastException before the worksheet is touched.
            case 0:CTCols   cols=(CTCols)u;target.setColsArray(i, cols);break;
            default:CTConditionalFormatting  formatting=(CTConditionalFormatting)u;target.setConditionalFormattingArray(i,formatting);break;
        }
    }
}
