/*
 * Maps an Integer index to one element-level call on a CTClientDataImpl, with the call chosen by a
 * kind set in the constructor. apply unboxes the index and switches on the kind. The call either
 * reads an element with get or xget, or inserts a new element at that index with insertNew and
 * returns it. It has the same shape as ArrayGetter but reaches a different set of elements, such
 * as Sel, Accel, Val and Dx.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ElementGetter implements Function {
    /**
     * Kinds 0 to 28 each name one call. Any other value, including negatives, runs the default
     * xgetAutoFillArray read.
     */
    public final int kind;
    public final CTClientDataImpl clientData;

    public ElementGetter(CTClientDataImpl clientData, int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    /**
     * The index must be a non-null Integer; otherwise unboxing throws before any call reaches
     * clientData.
     */
    @Override
    public final Object apply(Object boxedIndex) {
        int index = ((Integer) boxedIndex).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 adds to clientData rather than reading it. Applying it to 3 inserts a new
                // Sel element at position 3, and each further call inserts another element.
                return this.clientData.insertNewSel(index);
            case 1:
                return this.clientData.xgetSelTypeArray(index);
            case 2:
                return this.clientData.insertNewSelType(index);
            case 3:
                return this.clientData.xgetAccelArray(index);
            case 4:
                return this.clientData.insertNewAccel(index);
            case 5:
                return this.clientData.xgetColumnArray(index);
            case 6:
                return this.clientData.insertNewColumn(index);
            case 7:
                return this.clientData.getAccel2Array(index);
            case 8:
                return this.clientData.getValArray(index);
            case 9:
                return this.clientData.xgetAccel2Array(index);
            case 10:
                return this.clientData.insertNewAccel2(index);
            case 11:
                return this.clientData.getFmlaPictArray(index);
            case 12:
                return this.clientData.xgetSizeWithCellsArray(index);
            case 13:
                return this.clientData.insertNewSizeWithCells(index);
            case 14:
                return this.clientData.xgetScriptLanguageArray(index);
            case 15:
                return this.clientData.insertNewScriptLanguage(index);
            case 16:
                return this.clientData.getHelpArray(index);
            case 17:
                return this.clientData.getDDEArray(index);
            case 18:
                return this.clientData.getDefaultArray(index);
            case 19:
                return this.clientData.xgetDismissArray(index);
            case 20:
                return this.clientData.insertNewDismiss(index);
            case 21:
                return this.clientData.xgetValArray(index);
            case 22:
                return this.clientData.insertNewVal(index);
            case 23:
                return this.clientData.xgetDropLinesArray(index);
            case 24:
                return this.clientData.insertNewDropLines(index);
            case 25:
                return this.clientData.getDisabledArray(index);
            case 26:
                return this.clientData.xgetDxArray(index);
            case 27:
                return this.clientData.insertNewDx(index);
            case 28:
                // Kinds 26 and 28 both target Dx: kind 26 returns the XMLBeans-typed value and
                // kind 28 returns the plain value.
                return this.clientData.getDxArray(index);
            default:
                return this.clientData.xgetAutoFillArray(index);
        }
    }
}
