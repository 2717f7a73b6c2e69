/*
 * Returns the element count of one of seven lists of a CTClientDataImpl bean through the raw
 * Supplier interface. A selector fixed at construction chooses the list. get switches on the
 * selector, and the helper's int result is autoboxed to Integer. Selectors 0 to 5 have cases, and
 * any other value counts Default.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

/** Supplies the element count of one list of a client data bean; the selector picks the list. */
public final class ClientDataSizeSupplier2 implements Supplier {

    public final CTClientDataImpl clientData;
    public final int selector;

    public ClientDataSizeSupplier2(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    @Override
    public final Object get() {
        // The order here differs from ClientDataElementRemover from selector 4 on: here 4 counts
        // Cancel, 5 counts DDE and the default counts Default.
        switch (this.selector) {
            case 0:
                return this.sizeOfLockedArray();
            case 1:
                return this.sizeOfVScrollArray();
            case 2:
                return this.sizeOfRecalcAlwaysArray();
            case 3:
                return this.sizeOfScriptLocationArray();
            case 4:
                return this.sizeOfCancelArray();
            case 5:
                return this.sizeOfDDEArray();
            default:
                return this.sizeOfDefaultArray();
        }
    }

    private Object sizeOfLockedArray() {
        return this.clientData.sizeOfLockedArray();
    }

    private Object sizeOfVScrollArray() {
        return this.clientData.sizeOfVScrollArray();
    }

    private Object sizeOfRecalcAlwaysArray() {
        return this.clientData.sizeOfRecalcAlwaysArray();
    }

    private Object sizeOfScriptLocationArray() {
        return this.clientData.sizeOfScriptLocationArray();
    }

    private Object sizeOfCancelArray() {
        return this.clientData.sizeOfCancelArray();
    }

    private Object sizeOfDDEArray() {
        return this.clientData.sizeOfDDEArray();
    }

    /**
     * A count of 3 means reads, sets and removes take indices 0 to 2, and inserts take 0 to 3.
     */
    private Object sizeOfDefaultArray() {
        return this.clientData.sizeOfDefaultArray();
    }

}
