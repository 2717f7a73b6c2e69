/*
 * Reads one indexed child entry from an XMLBeans ClientData object, or creates one, with the list
 * and the operation fixed by the selector. The get*Array branches return the plain Java value, the
 * xget*Array branches return the schema-typed XML object, and the insertNew* branches add a fresh
 * empty entry at the index and return it for the caller to fill. As a result, one Function type
 * covers reads and inserts that return different kinds of object.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

// Reads, or inserts a new, element at an index of the list picked by the selector.
public final class ClientDataGetter implements Function {
    public final int selector;
    public final CTClientDataImpl target;

    public ClientDataGetter(CTClientDataImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Only the insertNew branches (8, 11, 13, 16, 18, 20, 22, 25 and the default) change
        // target. For example, selector 13 grows the Help list by one, so a size read before the
        // call is one short afterward. Any selector outside 0 to 28 reaches insertNewFirstButton.
        switch (selector) {
            case 0: return target.getTextVAlignArray((int) o);
            case 1: return target.getFmlaGroupArray((int) o);
            case 2: return target.getDefaultSizeArray((int) o);
            case 3: return target.getDropStyleArray((int) o);
            case 4: return target.getSizeWithCellsArray((int) o);
            case 5: return target.getCheckedArray((int) o);
            case 6: return target.xgetHorizArray((int) o);
            case 7: return target.getColHiddenArray((int) o);
            case 8: return target.insertNewHoriz((int) o);
            case 9: return target.getNoThreeDArray((int) o);
            case 10: return target.xgetRowHiddenArray((int) o);
            case 11: return target.insertNewRowHidden((int) o);
            case 12: return target.xgetHelpArray((int) o);
            case 13: return target.insertNewHelp((int) o);
            case 14: return target.getMultiLineArray((int) o);
            case 15: return target.xgetIncArray((int) o);
            case 16: return target.insertNewInc((int) o);
            case 17: return target.xgetJustLastXArray((int) o);
            case 18: return target.insertNewJustLastX((int) o);
            case 19: return target.xgetVTEditArray((int) o);
            case 20: return target.insertNewVTEdit((int) o);
            case 21: return target.xgetRecalcAlwaysArray((int) o);
            case 22: return target.insertNewRecalcAlways((int) o);
            case 23: return target.getValidIdsArray((int) o);
            case 24: return target.xgetMapOCXArray((int) o);
            case 25: return target.insertNewMapOCX((int) o);
            case 26: return target.getSecretEditArray((int) o);
            case 27: return target.xgetWidthMinArray((int) o);
            case 28: return target.xgetFirstButtonArray((int) o);
            default: return target.insertNewFirstButton((int) o);
        }
    }
}
