/*
 * Exposes one chosen accessor of a CTClientDataImpl as a java.util.function.Function from an
 * Integer position to that accessor's result. The index fixed at construction picks the accessor
 * in apply, so one instance always calls the same method. Cases 8, 11, 13, 16, 18, 20, 22 and 25
 * and the default insert a new element at the position instead of reading one, so applying them
 * changes clientData.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataGetter implements Function {

    /**
     * Fixed selector for the switch in apply. Values 0 to 28 pick a listed case, and every other
     * value falls to the default insert, negative values included.
     */
    public final int index;

    /**
     * Target of every call. apply reads or modifies it in place and never replaces it.
     */
    public final CTClientDataImpl clientData;

    public ClientDataGetter(CTClientDataImpl clientData, int index) {
        this.index = index;
        this.clientData = clientData;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be an Integer: another type fails the cast with ClassCastException, and
        // null fails on unboxing with NullPointerException. For example, index 5 with input 2
        // returns clientData.getCheckedArray(2).
        int position = (Integer) input;
        switch (index) {
            case 0:
                return clientData.getTextVAlignArray(position);
            case 1:
                return clientData.getFmlaGroupArray(position);
            case 2:
                return clientData.getDefaultSizeArray(position);
            case 3:
                return clientData.getDropStyleArray(position);
            case 4:
                return clientData.getSizeWithCellsArray(position);
            case 5:
                return clientData.getCheckedArray(position);
            case 6:
                return clientData.xgetHorizArray(position);
            case 7:
                return clientData.getColHiddenArray(position);
            case 8:
                return clientData.insertNewHoriz(position);
            case 9:
                return clientData.getNoThreeDArray(position);
            case 10:
                return clientData.xgetRowHiddenArray(position);
            case 11:
                return clientData.insertNewRowHidden(position);
            case 12:
                return clientData.xgetHelpArray(position);
            case 13:
                return clientData.insertNewHelp(position);
            case 14:
                return clientData.getMultiLineArray(position);
            case 15:
                return clientData.xgetIncArray(position);
            case 16:
                return clientData.insertNewInc(position);
            case 17:
                return clientData.xgetJustLastXArray(position);
            case 18:
                return clientData.insertNewJustLastX(position);
            case 19:
                return clientData.xgetVTEditArray(position);
            case 20:
                return clientData.insertNewVTEdit(position);
            case 21:
                return clientData.xgetRecalcAlwaysArray(position);
            case 22:
                return clientData.insertNewRecalcAlways(position);
            case 23:
                return clientData.getValidIdsArray(position);
            case 24:
                return clientData.xgetMapOCXArray(position);
            case 25:
                return clientData.insertNewMapOCX(position);
            case 26:
                return clientData.getSecretEditArray(position);
            case 27:
                return clientData.xgetWidthMinArray(position);
            case 28:
                return clientData.xgetFirstButtonArray(position);
            default:
                return clientData.insertNewFirstButton(position);
        }
    }
}
