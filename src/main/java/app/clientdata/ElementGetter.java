package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Second table of reads and element creation on CTClientDataImpl, with numbering separate from
 * ArrayGetter. Kinds that call insertNew add an element at the index and return it, so apply
 * changes the document for those kinds.
 */
public final class ElementGetter implements Function {
    /**
     * Any value outside 0 to 28 falls to the default branch, which reads AutoFill through
     * xgetAutoFillArray.
     */
    public final int kind;
    public final CTClientDataImpl clientData;

    public ElementGetter(CTClientDataImpl clientData, int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                // Creates and returns a new element rather than reading one.
                return this.clientData.insertNewSel(intValue);
            case 1:
                return this.clientData.xgetSelTypeArray(intValue);
            case 2:
                return this.clientData.insertNewSelType(intValue);
            case 3:
                return this.clientData.xgetAccelArray(intValue);
            case 4:
                return this.clientData.insertNewAccel(intValue);
            case 5:
                return this.clientData.xgetColumnArray(intValue);
            case 6:
                return this.clientData.insertNewColumn(intValue);
            case 7:
                return this.clientData.getAccel2Array(intValue);
            case 8:
                return this.clientData.getValArray(intValue);
            case 9:
                return this.clientData.xgetAccel2Array(intValue);
            case 10:
                return this.clientData.insertNewAccel2(intValue);
            case 11:
                return this.clientData.getFmlaPictArray(intValue);
            case 12:
                return this.clientData.xgetSizeWithCellsArray(intValue);
            case 13:
                return this.clientData.insertNewSizeWithCells(intValue);
            case 14:
                return this.clientData.xgetScriptLanguageArray(intValue);
            case 15:
                return this.clientData.insertNewScriptLanguage(intValue);
            case 16:
                return this.clientData.getHelpArray(intValue);
            case 17:
                return this.clientData.getDDEArray(intValue);
            case 18:
                return this.clientData.getDefaultArray(intValue);
            case 19:
                return this.clientData.xgetDismissArray(intValue);
            case 20:
                return this.clientData.insertNewDismiss(intValue);
            case 21:
                return this.clientData.xgetValArray(intValue);
            case 22:
                return this.clientData.insertNewVal(intValue);
            case 23:
                return this.clientData.xgetDropLinesArray(intValue);
            case 24:
                return this.clientData.insertNewDropLines(intValue);
            case 25:
                return this.clientData.getDisabledArray(intValue);
            case 26:
                return this.clientData.xgetDxArray(intValue);
            case 27:
                return this.clientData.insertNewDx(intValue);
            case 28:
                return this.clientData.getDxArray(intValue);
            // Reached for every kind not listed above, not only for 29.
            default:
                return this.clientData.xgetAutoFillArray(intValue);
        }
    }
}
