/*
 * Maps an integer index to one of thirty per-element operations on a CTClientDataImpl bean, so
 * that one bean method can be passed around as a plain Function. A selector given at construction
 * fixes which operation runs. apply unboxes the Integer argument, switches on the selector and
 * calls a private helper, which passes the index to the bean and returns what the bean yields.
 * Selectors 0 to 28 each pick one case, and every other value, negatives included, runs
 * insertNewValidIds. Following the XmlBeans naming, get...Array yields an element's Java value,
 * xget...Array yields its typed XML object, and insertNew... adds an empty element at the index
 * and returns it.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/** Reads or inserts one indexed element of a client data bean; the selector picks the element list. */
public final class ClientDataElementGetter implements Function {

    /**
     * The bean that every call reads from or inserts into. The constructor stores the caller's
     * reference, so inserts made here show up in the caller's bean.
     */
    public final CTClientDataImpl clientData;
    /**
     * Chooses the case in apply. It is never checked, so an unlisted value such as 29 or -1
     * behaves like the default branch.
     */
    public final int selector;

    public ClientDataElementGetter(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    @Override
    public final Object apply(final Object object) {
        // A non-Integer argument fails with ClassCastException, and null fails with
        // NullPointerException, at this unboxing, before any bean method is called.
        final int number = ((Integer) object).intValue();
        switch (this.selector) {
            case 0:
                return this.insertNewAutoFill(number);
            case 1:
                return this.getPageArray(number);
            case 2:
                return this.xgetLockTextArray(number);
            case 3:
                return this.insertNewLockText(number);
            case 4:
                return this.xgetDropStyleArray(number);
            case 5:
                return this.getScriptTextArray(number);
            case 6:
                return this.xgetCheckedArray(number);
            case 7:
                return this.insertNewChecked(number);
            case 8:
                return this.getFmlaTxbxArray(number);
            case 9:
                return this.getFmlaRangeArray(number);
            case 10:
                return this.insertNewDropStyle(number);
            case 11:
                return this.xgetDefaultArray(number);
            case 12:
                return this.getDropLinesArray(number);
            case 13:
                return this.getVScrollArray(number);
            case 14:
                return this.xgetCFArray(number);
            case 15:
                return this.insertNewCF(number);
            case 16:
                return this.getRowHiddenArray(number);
            case 17:
                return this.xgetMaxArray(number);
            case 18:
                return this.insertNewMax(number);
            case 19:
                return this.xgetMoveWithCellsArray(number);
            case 20:
                return this.insertNewMoveWithCells(number);
            case 21:
                return this.xgetTextHAlignArray(number);
            case 22:
                return this.insertNewTextHAlign(number);
            case 23:
                return this.getDismissArray(number);
            case 24:
                return this.xgetFmlaPictArray(number);
            case 25:
                return this.insertNewFmlaPict(number);
            case 26:
                return this.xgetFmlaRangeArray(number);
            case 27:
                return this.insertNewFmlaRange(number);
            case 28:
                return this.xgetValidIdsArray(number);
            // Reached by every selector outside 0 to 28, so it covers 29 as well as any stray
            // value.
            default:
                return this.insertNewValidIds(number);
        }
    }

    /**
     * The int from apply is boxed to fit this Integer parameter and unboxed again by the cast.
     * XmlBeans inserts before the element now at that index: with two AutoFill elements, index 0
     * puts the new one first, index 2 appends, and index 3 is out of range.
     */
    private Object insertNewAutoFill(final Integer index) {
        return this.clientData.insertNewAutoFill((int) index);
    }

    /**
     * Returns the Java value of the element, not an XML object. An index at or past the list's
     * size fails with IndexOutOfBoundsException from the generated bean.
     */
    private Object getPageArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getPageArray(i);
    }

    /**
     * Unlike the get...Array helpers, this typed form returns the XML object itself, so changes
     * made through it land in the bean.
     */
    private Object xgetLockTextArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetLockTextArray(i);
    }

    private Object insertNewLockText(final Integer index) {
        return this.clientData.insertNewLockText((int) index);
    }

    private Object xgetDropStyleArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetDropStyleArray(i);
    }

    private Object getScriptTextArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getScriptTextArray(i);
    }

    private Object xgetCheckedArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetCheckedArray(i);
    }

    private Object insertNewChecked(final Integer index) {
        return this.clientData.insertNewChecked((int) index);
    }

    private Object getFmlaTxbxArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getFmlaTxbxArray(i);
    }

    /**
     * Case 9 reads FmlaRange as a plain value, while case 26 reads the same element as a typed
     * object through xgetFmlaRangeArray.
     */
    private Object getFmlaRangeArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getFmlaRangeArray(i);
    }

    private Object insertNewDropStyle(final Integer index) {
        return this.clientData.insertNewDropStyle((int) index);
    }

    private Object xgetDefaultArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetDefaultArray(i);
    }

    private Object getDropLinesArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getDropLinesArray(i);
    }

    private Object getVScrollArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getVScrollArray(i);
    }

    private Object xgetCFArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetCFArray(i);
    }

    private Object insertNewCF(final Integer index) {
        return this.clientData.insertNewCF((int) index);
    }

    private Object getRowHiddenArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getRowHiddenArray(i);
    }

    private Object xgetMaxArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetMaxArray(i);
    }

    private Object insertNewMax(final Integer index) {
        return this.clientData.insertNewMax((int) index);
    }

    private Object xgetMoveWithCellsArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetMoveWithCellsArray(i);
    }

    private Object insertNewMoveWithCells(final Integer index) {
        return this.clientData.insertNewMoveWithCells((int) index);
    }

    private Object xgetTextHAlignArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetTextHAlignArray(i);
    }

    private Object insertNewTextHAlign(final Integer index) {
        return this.clientData.insertNewTextHAlign((int) index);
    }

    private Object getDismissArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.getDismissArray(i);
    }

    private Object xgetFmlaPictArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetFmlaPictArray(i);
    }

    private Object insertNewFmlaPict(final Integer index) {
        return this.clientData.insertNewFmlaPict((int) index);
    }

    private Object xgetFmlaRangeArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetFmlaRangeArray(i);
    }

    private Object insertNewFmlaRange(final Integer index) {
        return this.clientData.insertNewFmlaRange((int) index);
    }

    private Object xgetValidIdsArray(final Integer index) {
        final int i = (int) index;
        return this.clientData.xgetValidIdsArray(i);
    }

    /**
     * Each call adds one element, so applying the default branch twice with index 0 leaves two new
     * ValidIds elements, with the second one first.
     */
    private Object insertNewValidIds(final Integer index) {
        return this.clientData.insertNewValidIds((int) index);
    }

}
