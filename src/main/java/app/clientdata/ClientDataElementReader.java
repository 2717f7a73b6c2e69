/*
 * Maps an integer index to one of twenty-one per-element operations on a CTClientDataImpl bean and
 * returns the result through the raw Function interface. A selector fixed at construction picks
 * the operation. apply unboxes the argument, switches on the selector and delegates to a private
 * helper that forwards the index unchanged. Selectors 0 to 19 have their own cases, and any other
 * value runs insertNewDDE. Several lists are reachable in more than one form: for Cancel, selector
 * 18 returns the plain value, 0 returns the typed XML object and 1 returns a newly inserted
 * element.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/** Reads or inserts one indexed element of a client data bean; the selector picks the element list. */
public final class ClientDataElementReader implements Function {

    /**
     * The bean shared with the caller; the insertNew... cases change it in place.
     */
    public final CTClientDataImpl clientData;
    public final int selector;

    public ClientDataElementReader(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    @Override
    public final Object apply(final Object object) {
        // Unboxing happens before the switch, so a null or non-Integer argument throws here and no
        // case runs.
        final int number = ((Integer) object).intValue();
        // There is no bounds check on the selector, so 20, 99 and -5 all reach the default.
        switch (this.selector) {
            case 0:
                return this.xgetCancelArray(number);
            case 1:
                return this.insertNewCancel(number);
            case 2:
                return this.xgetScriptLocationArray(number);
            case 3:
                return this.insertNewScriptLocation(number);
            case 4:
                return this.getRowArray(number);
            case 5:
                return this.xgetVisibleArray(number);
            case 6:
                return this.insertNewVisible(number);
            case 7:
                return this.getSelTypeArray(number);
            case 8:
                return this.getAutoPictArray(number);
            case 9:
                return this.xgetFmlaTxbxArray(number);
            case 10:
                return this.insertNewFmlaTxbx(number);
            case 11:
                return this.xgetLockedArray(number);
            case 12:
                return this.insertNewLocked(number);
            case 13:
                return this.xgetVScrollArray(number);
            case 14:
                return this.insertNewVScroll(number);
            case 15:
                return this.getRecalcAlwaysArray(number);
            case 16:
                return this.insertNewDefault(number);
            case 17:
                return this.getScriptLocationArray(number);
            case 18:
                return this.getCancelArray(number);
            case 19:
                return this.xgetDDEArray(number);
            default:
                return this.insertNewDDE(number);
        }
    }

    private Object xgetCancelArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetCancelArray(i);
    }

    /**
     * The index may equal the list size, which appends; a larger or negative index is outside the
     * list.
     */
    private Object insertNewCancel(final Integer index) {
        return this.clientData.insertNewCancel((int) index);
    }

    private Object xgetScriptLocationArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetScriptLocationArray(i);
    }

    private Object insertNewScriptLocation(final Integer index) {
        return this.clientData.insertNewScriptLocation((int) index);
    }

    /**
     * Row is read here only as a plain value; its typed form is not among these cases.
     */
    private Object getRowArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getRowArray(i);
    }

    private Object xgetVisibleArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetVisibleArray(i);
    }

    private Object insertNewVisible(final Integer index) {
        return this.clientData.insertNewVisible((int) index);
    }

    private Object getSelTypeArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getSelTypeArray(i);
    }

    private Object getAutoPictArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getAutoPictArray(i);
    }

    /**
     * Pairs with getFmlaTxbxArray in ClientDataElementGetter, which yields the same element's
     * plain value instead of this typed object.
     */
    private Object xgetFmlaTxbxArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetFmlaTxbxArray(i);
    }

    private Object insertNewFmlaTxbx(final Integer index) {
        return this.clientData.insertNewFmlaTxbx((int) index);
    }

    private Object xgetLockedArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetLockedArray(i);
    }

    private Object insertNewLocked(final Integer index) {
        return this.clientData.insertNewLocked((int) index);
    }

    private Object xgetVScrollArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetVScrollArray(i);
    }

    private Object insertNewVScroll(final Integer index) {
        return this.clientData.insertNewVScroll((int) index);
    }

    /**
     * This class offers only the plain-value read of RecalcAlways.
     */
    private Object getRecalcAlwaysArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getRecalcAlwaysArray(i);
    }

    /**
     * Case 16 inserts into the Default list, while the typed read of Default is handled by
     * selector 11 of ClientDataElementGetter.
     */
    private Object insertNewDefault(final Integer index) {
        return this.clientData.insertNewDefault((int) index);
    }

    private Object getScriptLocationArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getScriptLocationArray(i);
    }

    private Object getCancelArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getCancelArray(i);
    }

    private Object xgetDDEArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetDDEArray(i);
    }

    /**
     * Reached for selector 20 and any other unlisted value. It returns the new, empty DDE element
     * that it placed at the index.
     */
    private Object insertNewDDE(final Integer index) {
        return this.clientData.insertNewDDE((int) index);
    }

}
