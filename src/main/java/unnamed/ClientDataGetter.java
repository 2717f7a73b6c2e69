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

    public ClientDataGetter(CTClientDataImpl _this, int index) {
        this.index = index;
        this.clientData = _this;
    }

    /**
     * Indexes 0 to 28 map to fixed methods. Any other index, negative included, falls through to
     * insertNewFirstButton. Some cases read (get, xget) while others insert a new element, so
     * applying this function can modify the client data.
     */
    @Override
    public final Object apply(Object input) {
        int i = index;
        CTClientDataImpl _this = clientData;
        // A null input fails on unboxing, and a non-Integer input fails on the cast.
        int intValue = (Integer) input;
        switch (i) {
            case 0:
                return _this.getTextVAlignArray(intValue);
            case 1:
                return _this.getFmlaGroupArray(intValue);
            case 2:
                return _this.getDefaultSizeArray(intValue);
            case 3:
                return _this.getDropStyleArray(intValue);
            case 4:
                return _this.getSizeWithCellsArray(intValue);
            case 5:
                return _this.getCheckedArray(intValue);
            case 6:
                return _this.xgetHorizArray(intValue);
            case 7:
                return _this.getColHiddenArray(intValue);
            case 8:
                return _this.insertNewHoriz(intValue);
            case 9:
                return _this.getNoThreeDArray(intValue);
            case 10:
                return _this.xgetRowHiddenArray(intValue);
            case 11:
                return _this.insertNewRowHidden(intValue);
            case 12:
                return _this.xgetHelpArray(intValue);
            case 13:
                return _this.insertNewHelp(intValue);
            case 14:
                return _this.getMultiLineArray(intValue);
            case 15:
                return _this.xgetIncArray(intValue);
            case 16:
                return _this.insertNewInc(intValue);
            case 17:
                return _this.xgetJustLastXArray(intValue);
            case 18:
                return _this.insertNewJustLastX(intValue);
            case 19:
                return _this.xgetVTEditArray(intValue);
            case 20:
                return _this.insertNewVTEdit(intValue);
            case 21:
                return _this.xgetRecalcAlwaysArray(intValue);
            case 22:
                return _this.insertNewRecalcAlways(intValue);
            case 23:
                return _this.getValidIdsArray(intValue);
            case 24:
                return _this.xgetMapOCXArray(intValue);
            case 25:
                return _this.insertNewMapOCX(intValue);
            case 26:
                return _this.getSecretEditArray(intValue);
            case 27:
                return _this.xgetWidthMinArray(intValue);
            case 28:
                return _this.xgetFirstButtonArray(intValue);
            default:
                return _this.insertNewFirstButton(intValue);
        }
    }
}
