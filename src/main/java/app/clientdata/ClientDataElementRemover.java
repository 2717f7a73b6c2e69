/*
 * Removes the element at a given index from one of seven lists of a CTClientDataImpl bean, through
 * the raw Consumer interface. A selector fixed at construction chooses the list. accept unboxes
 * the Integer argument, switches on the selector and calls a private helper that forwards the
 * index. Selectors 0 to 5 have cases, and any other value removes from DDE.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

/** Removes one indexed element of a client data bean; the selector picks the element list. */
public final class ClientDataElementRemover implements Consumer {

    public final CTClientDataImpl clientData;
    public final int selector;

    public ClientDataElementRemover(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    @Override
    public final void accept(final Object object) {
        // A null or non-Integer argument throws here, before anything is removed.
        final int number = ((Integer) object).intValue();
        switch (this.selector) {
            case 0:
                this.removeLocked(number);
                return;
            case 1:
                this.removeVScroll(number);
                return;
            case 2:
                this.removeRecalcAlways(number);
                return;
            case 3:
                this.removeScriptLocation(number);
                return;
            case 4:
                // Selector numbers differ from ClientDataSizeSupplier2: 4 here removes from
                // Default, while 4 there counts Cancel.
                this.removeDefault(number);
                return;
            case 5:
                this.removeCancel(number);
                return;
            default:
                this.removeDDE(number);
                return;
        }
    }

    private void removeLocked(Integer index) {
        this.clientData.removeLocked((int)index);
    }

    private void removeVScroll(Integer index) {
        this.clientData.removeVScroll((int)index);
    }

    private void removeRecalcAlways(Integer index) {
        this.clientData.removeRecalcAlways((int)index);
    }

    private void removeScriptLocation(Integer index) {
        this.clientData.removeScriptLocation((int)index);
    }

    private void removeDefault(Integer index) {
        this.clientData.removeDefault((int)index);
    }

    private void removeCancel(Integer index) {
        this.clientData.removeCancel((int)index);
    }

    /**
     * Later elements move down one place after a removal. Removing index 0 and then index 2 from a
     * three-element list therefore fails on the second call; removing from the highest index down
     * avoids this.
     */
    private void removeDDE(Integer index) {
        this.clientData.removeDDE((int)index);
    }

}
