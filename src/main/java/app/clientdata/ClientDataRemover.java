/*
 * Deletes one entry from a repeated child list of an XMLBeans ClientData object, with the list
 * fixed by the selector at construction. Removing an entry shifts later entries down by one. A
 * caller that removes several entries by index from the same list must therefore go from the
 * highest index down, or re-read the size, to avoid skipping or overrunning entries.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

// Removes the element at an index of the list picked by the selector.
public final class ClientDataRemover implements Consumer {
    public final int selector;
    public final CTClientDataImpl target;

    public ClientDataRemover(CTClientDataImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object i) {
        // The index unboxes from Integer, so null throws NullPointerException. Selectors outside 0
        // to 28, such as 30 or -5, remove from the DropStyle list. For example, with three Row
        // entries, selector 17 and index 0 leave two entries, and the old index 2 becomes index 1.
        switch (selector) {
            case 0: target.removeMoveWithCells((int) i); break;
            case 1: target.removeDefaultSize((int) i); break;
            case 2: target.removeSizeWithCells((int) i); break;
            case 3: target.removeChecked((int) i); break;
            case 4: target.removeHoriz((int) i); break;
            case 5: target.removeRowHidden((int) i); break;
            case 6: target.removeHelp((int) i); break;
            case 7: target.removeColHidden((int) i); break;
            case 8: target.removeJustLastX((int) i); break;
            case 9: target.removeVTEdit((int) i); break;
            case 10: target.removeValidIds((int) i); break;
            case 11: target.removeSecretEdit((int) i); break;
            case 12: target.removeSel((int) i); break;
            case 13: target.removeFirstButton((int) i); break;
            case 14: target.removeTextHAlign((int) i); break;
            case 15: target.removePage((int) i); break;
            case 16: target.removeWidthMin((int) i); break;
            case 17: target.removeRow((int) i); break;
            case 18: target.removeColumn((int) i); break;
            case 19: target.removeSelType((int) i); break;
            case 20: target.removeCamera((int) i); break;
            case 21: target.removeAccel2((int) i); break;
            case 22: target.removeVal((int) i); break;
            case 23: target.removeFmlaPict((int) i); break;
            case 24: target.removeDismiss((int) i); break;
            case 25: target.removeDropLines((int) i); break;
            case 26: target.removeDx((int) i); break;
            case 27: target.removeFmlaTxbx((int) i); break;
            case 28: target.removeFmlaRange((int) i); break;
            default: target.removeDropStyle((int) i); break;
        }
    }
}
