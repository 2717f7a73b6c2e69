/*
 * Removes one entry, at a given index, from one repeated child list of a CTClientDataImpl, with
 * mode choosing the list. Each accept call unboxes its Integer argument and dispatches on mode:
 * modes 0 to 28 each map to one remove method, and every other mode falls through to
 * removeDropStyle. Both fields are final and set in the constructor, so one instance always
 * removes from the same list of the same element.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover implements Consumer {
    /**
     * Element whose child lists are edited; it is not null-checked, so a null here fails only on
     * the first accept call.
     */
    public final CTClientDataImpl clientData;
    /**
     * Selects the list to remove from; any value outside 0 to 28, negatives included, selects the
     * DropStyle list.
     */
    public final int mode;

    @Override // java.util.function.Consumer
    public final void accept(Object index) {
        switch (this.mode) {
            case 0:
                // The index is handed to the remove method unchanged, so any range check is left
                // to the called method.
                this.clientData.removeMoveWithCells(((Integer) index).intValue());
                break;
            case 1:
                this.clientData.removeDefaultSize(((Integer) index).intValue());
                break;
            case 2:
                this.clientData.removeSizeWithCells(((Integer) index).intValue());
                break;
            case 3:
                this.clientData.removeChecked(((Integer) index).intValue());
                break;
            case 4:
                this.clientData.removeHoriz(((Integer) index).intValue());
                break;
            case 5:
                this.clientData.removeRowHidden(((Integer) index).intValue());
                break;
            case 6:
                this.clientData.removeHelp(((Integer) index).intValue());
                break;
            case 7:
                this.clientData.removeColHidden(((Integer) index).intValue());
                break;
            case 8:
                this.clientData.removeJustLastX(((Integer) index).intValue());
                break;
            case 9:
                this.clientData.removeVTEdit(((Integer) index).intValue());
                break;
            case 10:
                this.clientData.removeValidIds(((Integer) index).intValue());
                break;
            case 11:
                this.clientData.removeSecretEdit(((Integer) index).intValue());
                break;
            case 12:
                this.clientData.removeSel(((Integer) index).intValue());
                break;
            case 13:
                this.clientData.removeFirstButton(((Integer) index).intValue());
                break;
            case 14:
                this.clientData.removeTextHAlign(((Integer) index).intValue());
                break;
            case 15:
                this.clientData.removePage(((Integer) index).intValue());
                break;
            case 16:
                this.clientData.removeWidthMin(((Integer) index).intValue());
                break;
            case 17:
                this.clientData.removeRow(((Integer) index).intValue());
                break;
            case 18:
                this.clientData.removeColumn(((Integer) index).intValue());
                break;
            case 19:
                this.clientData.removeSelType(((Integer) index).intValue());
                break;
            case 20:
                this.clientData.removeCamera(((Integer) index).intValue());
                break;
            case 21:
                this.clientData.removeAccel2(((Integer) index).intValue());
                break;
            case 22:
                this.clientData.removeVal(((Integer) index).intValue());
                break;
            case 23:
                this.clientData.removeFmlaPict(((Integer) index).intValue());
                break;
            case 24:
                this.clientData.removeDismiss(((Integer) index).intValue());
                break;
            case 25:
                this.clientData.removeDropLines(((Integer) index).intValue());
                break;
            case 26:
                this.clientData.removeDx(((Integer) index).intValue());
                break;
            case 27:
                this.clientData.removeFmlaTxbx(((Integer) index).intValue());
                break;
            case 28:
                this.clientData.removeFmlaRange(((Integer) index).intValue());
                break;
            // Catches every mode not listed above; for example, mode 29 and mode -1 both remove
            // from the DropStyle list.
            default:
                this.clientData.removeDropStyle(((Integer) index).intValue());
                break;
        }
    }

    /**
     * Mode is stored without validation, so an out-of-range value silently selects the default
     * branch.
     */
    public ClientDataRemover(CTClientDataImpl clientData, int mode) {
        this.mode = mode;
        this.clientData = clientData;
    }
}
