/*
 * Maps an Integer index to one element-level call on a CTClientDataImpl, with an int kind chosen
 * at construction picking the call. apply unboxes the index and dispatches through a switch.
 * Depending on the kind, the call reads a plain value with get, reads its XMLBeans-typed form with
 * xget, or adds a new element at that position with insertNew and returns it.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ArrayGetter implements Function {
    /**
     * Set once in the constructor and never changed, so each instance always makes the same call.
     * Values 0 to 28 each select a specific call, and every other value, negative ones included,
     * selects the default branch.
     */
    public final int kind;
    public final CTClientDataImpl clientData;

    public ArrayGetter(CTClientDataImpl clientData, int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    /**
     * A null index throws NullPointerException and a non-Integer index throws ClassCastException
     * during unboxing. Both happen before the switch runs, so clientData is left unchanged in
     * those cases.
     */
    @Override
    public final Object apply(Object boxedIndex) {
        int index = ((Integer) boxedIndex).intValue();
        switch (this.kind) {
            case 0:
                return this.clientData.xgetDefaultSizeArray(index);
            case 1:
                // Unlike the get and xget kinds, this branch changes clientData. For example, kind
                // 1 with index 2 inserts a new DefaultSize element at position 2 and returns it.
                return this.clientData.insertNewDefaultSize(index);
            case 2:
                return this.clientData.getFmlaMacroArray(index);
            case 3:
                return this.clientData.getTextHAlignArray(index);
            case 4:
                return this.clientData.getJustLastXArray(index);
            case 5:
                return this.clientData.insertNewWidthMin(index);
            case 6:
                return this.clientData.xgetPageArray(index);
            case 7:
                return this.clientData.insertNewPage(index);
            case 8:
                return this.clientData.getCameraArray(index);
            case 9:
                return this.clientData.xgetRowArray(index);
            case 10:
                return this.clientData.insertNewRow(index);
            case 11:
                return this.clientData.getColumnArray(index);
            case 12:
                return this.clientData.xgetColHiddenArray(index);
            case 13:
                return this.clientData.insertNewColHidden(index);
            case 14:
                return this.clientData.xgetLCTArray(index);
            case 15:
                return this.clientData.insertNewLCT(index);
            case 16:
                return this.clientData.getVTEditArray(index);
            case 17:
                return this.clientData.getFmlaLinkArray(index);
            case 18:
                return this.clientData.xgetUIObjArray(index);
            case 19:
                return this.clientData.xgetCameraArray(index);
            case 20:
                return this.clientData.insertNewUIObj(index);
            case 21:
                return this.clientData.xgetColoredArray(index);
            case 22:
                return this.clientData.insertNewColored(index);
            case 23:
                return this.clientData.getAutoScaleArray(index);
            case 24:
                return this.clientData.getFirstButtonArray(index);
            case 25:
                return this.clientData.xgetSecretEditArray(index);
            case 26:
                return this.clientData.insertNewSecretEdit(index);
            case 27:
                return this.clientData.getHorizArray(index);
            case 28:
                return this.clientData.xgetSelArray(index);
            // Kinds 29, 42 and -1 all reach this branch and call insertNewCamera, which also adds
            // an element to clientData.
            default:
                return this.clientData.insertNewCamera(index);
        }
    }
}
