package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Calls one per-position method of the wrapped client data, chosen by the fixed index. The
 * function's Integer argument is passed as the position.
 */
public final class ClientDataGetter implements Function {

    public final int index;

    public final CTClientDataImpl clientData;

    public ClientDataGetter(CTClientDataImpl clientData, int index) {
        this.index = index;
        this.clientData = clientData;
    }

    /**
     * Indexes 0 to 28 map to fixed methods. Any other index, negative included, falls through to
     * insertNewFirstButton. Some cases read (get, xget) while others insert a new element, so
     * applying this function can modify the client data.
     */
    @Override
    public final Object apply(Object input) {
        // A null input fails on unboxing, and a non-Integer input fails on the cast.
        int intValue = (Integer) input;
        switch (index) {
            case 0:
                return clientData.getTextVAlignArray(intValue);
            case 1:
                return clientData.getFmlaGroupArray(intValue);
            case 2:
                return clientData.getDefaultSizeArray(intValue);
            case 3:
                return clientData.getDropStyleArray(intValue);
            case 4:
                return clientData.getSizeWithCellsArray(intValue);
            case 5:
                return clientData.getCheckedArray(intValue);
            case 6:
                return clientData.xgetHorizArray(intValue);
            case 7:
                return clientData.getColHiddenArray(intValue);
            case 8:
                return clientData.insertNewHoriz(intValue);
            case 9:
                return clientData.getNoThreeDArray(intValue);
            case 10:
                return clientData.xgetRowHiddenArray(intValue);
            case 11:
                return clientData.insertNewRowHidden(intValue);
            case 12:
                return clientData.xgetHelpArray(intValue);
            case 13:
                return clientData.insertNewHelp(intValue);
            case 14:
                return clientData.getMultiLineArray(intValue);
            case 15:
                return clientData.xgetIncArray(intValue);
            case 16:
                return clientData.insertNewInc(intValue);
            case 17:
                return clientData.xgetJustLastXArray(intValue);
            case 18:
                return clientData.insertNewJustLastX(intValue);
            case 19:
                return clientData.xgetVTEditArray(intValue);
            case 20:
                return clientData.insertNewVTEdit(intValue);
            case 21:
                return clientData.xgetRecalcAlwaysArray(intValue);
            case 22:
                return clientData.insertNewRecalcAlways(intValue);
            case 23:
                return clientData.getValidIdsArray(intValue);
            case 24:
                return clientData.xgetMapOCXArray(intValue);
            case 25:
                return clientData.insertNewMapOCX(intValue);
            case 26:
                return clientData.getSecretEditArray(intValue);
            case 27:
                return clientData.xgetWidthMinArray(intValue);
            case 28:
                return clientData.xgetFirstButtonArray(intValue);
            default:
                return clientData.insertNewFirstButton(intValue);
        }
    }
}
