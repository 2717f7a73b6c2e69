package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Reads or creates one element of a CTClientDataImpl at a position, chosen by a fixed kind number.
 * The get and xget calls read an existing element, while the insertNew calls add a new element at
 * that index and return it, so calling apply with those kinds changes the document.
 */
public final class ArrayGetter implements Function {
    /**
     * Any value outside 0 to 28 falls to the default branch, which inserts a new Camera element.
     */
    public final int kind;
    public final CTClientDataImpl clientData;

    public ArrayGetter(CTClientDataImpl clientData, int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.clientData.xgetDefaultSizeArray(intValue);
            case 1:
                // Creates and returns a new element rather than reading an existing one.
                return this.clientData.insertNewDefaultSize(intValue);
            case 2:
                return this.clientData.getFmlaMacroArray(intValue);
            case 3:
                return this.clientData.getTextHAlignArray(intValue);
            case 4:
                return this.clientData.getJustLastXArray(intValue);
            case 5:
                return this.clientData.insertNewWidthMin(intValue);
            case 6:
                return this.clientData.xgetPageArray(intValue);
            case 7:
                return this.clientData.insertNewPage(intValue);
            case 8:
                return this.clientData.getCameraArray(intValue);
            case 9:
                return this.clientData.xgetRowArray(intValue);
            case 10:
                return this.clientData.insertNewRow(intValue);
            case 11:
                return this.clientData.getColumnArray(intValue);
            case 12:
                return this.clientData.xgetColHiddenArray(intValue);
            case 13:
                return this.clientData.insertNewColHidden(intValue);
            case 14:
                return this.clientData.xgetLCTArray(intValue);
            case 15:
                return this.clientData.insertNewLCT(intValue);
            case 16:
                return this.clientData.getVTEditArray(intValue);
            case 17:
                return this.clientData.getFmlaLinkArray(intValue);
            case 18:
                return this.clientData.xgetUIObjArray(intValue);
            case 19:
                return this.clientData.xgetCameraArray(intValue);
            case 20:
                return this.clientData.insertNewUIObj(intValue);
            case 21:
                return this.clientData.xgetColoredArray(intValue);
            case 22:
                return this.clientData.insertNewColored(intValue);
            case 23:
                return this.clientData.getAutoScaleArray(intValue);
            case 24:
                return this.clientData.getFirstButtonArray(intValue);
            case 25:
                return this.clientData.xgetSecretEditArray(intValue);
            case 26:
                return this.clientData.insertNewSecretEdit(intValue);
            case 27:
                return this.clientData.getHorizArray(intValue);
            case 28:
                return this.clientData.xgetSelArray(intValue);
            // Reached for every kind not listed above, not only for 29, and it inserts an element.
            default:
                return this.clientData.insertNewCamera(intValue);
        }
    }
}
