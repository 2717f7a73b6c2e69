/*
 * Reports how many entries one repeated child list of an XMLBeans ClientData object holds, with
 * the list fixed by the selector at construction. Each get call reads the current count, so it
 * reflects any inserts or removals made on the same target since the supplier was built. Callers
 * working through indices can use the result as the exclusive upper bound.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

// Supplies the size of the list picked by the selector.
public final class ClientDataSizeSupplier implements Supplier {
    public final CTClientDataImpl target;
    public final int selector;

    public ClientDataSizeSupplier(CTClientDataImpl target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public Object get() {
        // The int count is autoboxed to Integer because the raw Supplier returns Object, so
        // callers must cast or unbox it. Any selector outside 0 to 28 reports the DropStyle count,
        // and an empty list gives 0.
        switch (selector) {
            case 0: return target.sizeOfDefaultSizeArray();
            case 1: return target.sizeOfMoveWithCellsArray();
            case 2: return target.sizeOfSizeWithCellsArray();
            case 3: return target.sizeOfCheckedArray();
            case 4: return target.sizeOfHorizArray();
            case 5: return target.sizeOfRowHiddenArray();
            case 6: return target.sizeOfHelpArray();
            case 7: return target.sizeOfJustLastXArray();
            case 8: return target.sizeOfVTEditArray();
            case 9: return target.sizeOfColHiddenArray();
            case 10: return target.sizeOfValidIdsArray();
            case 11: return target.sizeOfSecretEditArray();
            case 12: return target.sizeOfFirstButtonArray();
            case 13: return target.sizeOfTextHAlignArray();
            case 14: return target.sizeOfPageArray();
            case 15: return target.sizeOfRowArray();
            case 16: return target.sizeOfWidthMinArray();
            case 17: return target.sizeOfColumnArray();
            case 18: return target.sizeOfSelTypeArray();
            case 19: return target.sizeOfAccel2Array();
            case 20: return target.sizeOfCameraArray();
            case 21: return target.sizeOfSelArray();
            case 22: return target.sizeOfValArray();
            case 23: return target.sizeOfFmlaPictArray();
            case 24: return target.sizeOfDismissArray();
            case 25: return target.sizeOfDropLinesArray();
            case 26: return target.sizeOfDxArray();
            case 27: return target.sizeOfFmlaTxbxArray();
            case 28: return target.sizeOfFmlaRangeArray();
            default: return target.sizeOfDropStyleArray();
        }
    }
}
