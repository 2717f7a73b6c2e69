package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

/**
 * Consumer that removes one indexed child element from a CTClientDataImpl. Which child list is
 * used is fixed by mode at construction.
 */
public final class ClientDataRemover implements Consumer {
    public final CTClientDataImpl clientData;
    public final int mode;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The value must be an Integer. Any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        switch (this.mode) {
            case 0:
                this.clientData.removeMoveWithCells(((Integer) obj).intValue());
                break;
            case 1:
                this.clientData.removeDefaultSize(((Integer) obj).intValue());
                break;
            case 2:
                this.clientData.removeSizeWithCells(((Integer) obj).intValue());
                break;
            case 3:
                this.clientData.removeChecked(((Integer) obj).intValue());
                break;
            case 4:
                this.clientData.removeHoriz(((Integer) obj).intValue());
                break;
            case 5:
                this.clientData.removeRowHidden(((Integer) obj).intValue());
                break;
            case 6:
                this.clientData.removeHelp(((Integer) obj).intValue());
                break;
            case 7:
                this.clientData.removeColHidden(((Integer) obj).intValue());
                break;
            case 8:
                this.clientData.removeJustLastX(((Integer) obj).intValue());
                break;
            case 9:
                this.clientData.removeVTEdit(((Integer) obj).intValue());
                break;
            case 10:
                this.clientData.removeValidIds(((Integer) obj).intValue());
                break;
            case 11:
                this.clientData.removeSecretEdit(((Integer) obj).intValue());
                break;
            case 12:
                this.clientData.removeSel(((Integer) obj).intValue());
                break;
            case 13:
                this.clientData.removeFirstButton(((Integer) obj).intValue());
                break;
            case 14:
                this.clientData.removeTextHAlign(((Integer) obj).intValue());
                break;
            case 15:
                this.clientData.removePage(((Integer) obj).intValue());
                break;
            case 16:
                this.clientData.removeWidthMin(((Integer) obj).intValue());
                break;
            case 17:
                this.clientData.removeRow(((Integer) obj).intValue());
                break;
            case 18:
                this.clientData.removeColumn(((Integer) obj).intValue());
                break;
            case 19:
                this.clientData.removeSelType(((Integer) obj).intValue());
                break;
            case 20:
                this.clientData.removeCamera(((Integer) obj).intValue());
                break;
            case 21:
                this.clientData.removeAccel2(((Integer) obj).intValue());
                break;
            case 22:
                this.clientData.removeVal(((Integer) obj).intValue());
                break;
            case 23:
                this.clientData.removeFmlaPict(((Integer) obj).intValue());
                break;
            case 24:
                this.clientData.removeDismiss(((Integer) obj).intValue());
                break;
            case 25:
                this.clientData.removeDropLines(((Integer) obj).intValue());
                break;
            case 26:
                this.clientData.removeDx(((Integer) obj).intValue());
                break;
            case 27:
                this.clientData.removeFmlaTxbx(((Integer) obj).intValue());
                break;
            case 28:
                this.clientData.removeFmlaRange(((Integer) obj).intValue());
                break;
            // Every mode outside 0 to 28, negatives included, removes from DropStyle.
            default:
                this.clientData.removeDropStyle(((Integer) obj).intValue());
                break;
        }
    }

    /**
     * Argument order is target first, then mode. Mode numbers map to the cases above, so
     * renumbering breaks callers.
     */
    public ClientDataRemover(CTClientDataImpl clientData, int mode) {
        this.mode = mode;
        this.clientData = clientData;
    }
}
