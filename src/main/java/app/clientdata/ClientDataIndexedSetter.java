/*
 * Writes one element of a CTClientDataImpl bean at a given index, through the raw BiConsumer
 * interface. A selector set at construction fixes the list and the kind of write. accept unboxes
 * the key as the index, switches on the selector, casts the second argument to the type that case
 * needs and hands both to a private helper, which calls the matching bean method. Selectors 0 to
 * 28 have cases, and any other value runs xsetFmlaRangeArray. Some lists get several write forms
 * here, while Default gets only an insert here and its typed write in ClientDataFlagSetter.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.STCF;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/** Sets or inserts one indexed element of a client data bean; the selector picks the element list. */
public final class ClientDataIndexedSetter implements BiConsumer {

    /**
     * The caller's bean, changed in place by every case.
     */
    public final CTClientDataImpl clientData;
    /**
     * Not validated: 29, 100 and -1 all reach the default branch and so expect an XmlString value.
     */
    public final int selector;

    public ClientDataIndexedSetter(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    @Override
    public final void accept(final Object object, final Object value) {
        // Copied to a local once so the switch reads the final field a single time per call.
        // The key must be an Integer; any other type throws ClassCastException, and a null key
        // throws NullPointerException when it is unboxed.
        final int number = ((Integer) object).intValue();
        // Each branch casts its value before calling the bean, so a value of the wrong type throws
        // ClassCastException and leaves the bean as it was. A null value passes the cast
        // unchanged.
        switch (this.selector) {
            case 0:
                this.insertDefault(number, (STTrueFalseBlank.Enum) value);
                return;
            case 1:
                // Dx, like FmlaRange, gets all three writes here. Case 1 replaces from an
                // XmlInteger, case 2 replaces from a BigInteger, and case 3 inserts a BigInteger.
                this.xsetDxArray(number, (XmlInteger) value);
                return;
            case 2:
                this.setDxArray(number, (BigInteger) value);
                return;
            case 3:
                this.insertDx(number, (BigInteger) value);
                return;
            case 4:
                this.xsetAutoFillArray(number, (STTrueFalseBlank) value);
                return;
            case 5:
                this.setPageArray(number, (BigInteger) value);
                return;
            case 6:
                // With Page holding [1, 4], selector 5 with key 0 and value 8 gives [8, 4], while
                // selector 6 with the same arguments gives [8, 1, 4].
                this.insertPage(number, (BigInteger) value);
                return;
            case 7:
                this.xsetLockTextArray(number, (STTrueFalseBlank) value);
                return;
            case 8:
                this.setScriptTextArray(number, (String) value);
                return;
            case 9:
                this.insertScriptText(number, (String) value);
                return;
            case 10:
                this.xsetCheckedArray(number, (XmlInteger) value);
                return;
            case 11:
                // DropStyle, TextHAlign, FmlaPict and FmlaRange take an XmlString for their typed
                // writes, not a plain String.
                this.xsetDropStyleArray(number, (XmlString) value);
                return;
            case 12:
                this.setFmlaTxbxArray(number, (String) value);
                return;
            case 13:
                this.insertFmlaTxbx(number, (String) value);
                return;
            case 14:
                this.setFmlaRangeArray(number, (String) value);
                return;
            case 15:
                this.insertFmlaRange(number, (String) value);
                return;
            case 16:
                this.setDropLinesArray(number, (BigInteger) value);
                return;
            case 17:
                this.insertDropLines(number, (BigInteger) value);
                return;
            case 18:
                // Selectors 18 and 19 need an STTrueFalseBlank.Enum constant. The typed write of
                // VScroll is selector 13 of ClientDataFlagSetter, and it takes an STTrueFalseBlank
                // object.
                this.setVScrollArray(number, (STTrueFalseBlank.Enum) value);
                return;
            case 19:
                this.insertVScroll(number, (STTrueFalseBlank.Enum) value);
                return;
            case 20:
                // The only case that takes an STCF value.
                this.xsetCFArray(number, (STCF) value);
                return;
            case 21:
                this.setRowHiddenArray(number, (STTrueFalseBlank.Enum) value);
                return;
            case 22:
                this.insertRowHidden(number, (STTrueFalseBlank.Enum) value);
                return;
            case 23:
                this.xsetMaxArray(number, (XmlInteger) value);
                return;
            case 24:
                this.xsetMoveWithCellsArray(number, (STTrueFalseBlank) value);
                return;
            case 25:
                this.xsetTextHAlignArray(number, (XmlString) value);
                return;
            case 26:
                this.setDismissArray(number, (STTrueFalseBlank.Enum) value);
                return;
            case 27:
                this.insertDismiss(number, (STTrueFalseBlank.Enum) value);
                return;
            case 28:
                this.xsetFmlaPictArray(number, (XmlString) value);
                return;
            default:
                // Reached for selector 29 and every unlisted value; a value that is not an
                // XmlString throws here.
                this.xsetFmlaRangeArray(number, (XmlString) value);
                return;
        }
    }

    /**
     * Inserts at the index, so with a Default list of size 2 the index may be 0, 1 or 2, and 2
     * appends at the end.
     */
    private void insertDefault(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.insertDefault((int)index, value);
    }

    private void xsetDxArray(Integer index, XmlInteger value) {
        this.clientData.xsetDxArray((int)index, value);
    }

    private void setDxArray(Integer index, BigInteger value) {
        this.clientData.setDxArray((int)index, value);
    }

    private void insertDx(Integer index, BigInteger value) {
        this.clientData.insertDx((int)index, value);
    }

    private void xsetAutoFillArray(Integer index, STTrueFalseBlank value) {
        this.clientData.xsetAutoFillArray((int)index, value);
    }

    private void setPageArray(Integer index, BigInteger value) {
        this.clientData.setPageArray((int)index, value);
    }

    private void insertPage(Integer index, BigInteger value) {
        this.clientData.insertPage((int)index, value);
    }

    private void xsetLockTextArray(Integer index, STTrueFalseBlank value) {
        this.clientData.xsetLockTextArray((int)index, value);
    }

    /**
     * ScriptText is written as a plain String by set and insert; no typed write for it is among
     * these cases.
     */
    private void setScriptTextArray(Integer index, String value) {
        this.clientData.setScriptTextArray((int)index, value);
    }

    private void insertScriptText(Integer index, String value) {
        this.clientData.insertScriptText((int)index, value);
    }

    /**
     * Checked takes an XmlInteger for its typed write, as Dx does in case 1 and Max does in case
     * 23.
     */
    private void xsetCheckedArray(Integer index, XmlInteger value) {
        this.clientData.xsetCheckedArray((int)index, value);
    }

    private void xsetDropStyleArray(Integer index, XmlString value) {
        this.clientData.xsetDropStyleArray((int)index, value);
    }

    private void setFmlaTxbxArray(Integer index, String value) {
        this.clientData.setFmlaTxbxArray((int)index, value);
    }

    private void insertFmlaTxbx(Integer index, String value) {
        this.clientData.insertFmlaTxbx((int)index, value);
    }

    private void setFmlaRangeArray(Integer index, String value) {
        this.clientData.setFmlaRangeArray((int)index, value);
    }

    private void insertFmlaRange(Integer index, String value) {
        this.clientData.insertFmlaRange((int)index, value);
    }

    private void setDropLinesArray(Integer index, BigInteger value) {
        this.clientData.setDropLinesArray((int)index, value);
    }

    private void insertDropLines(Integer index, BigInteger value) {
        this.clientData.insertDropLines((int)index, value);
    }

    private void setVScrollArray(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.setVScrollArray((int)index, value);
    }

    private void insertVScroll(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.insertVScroll((int)index, value);
    }

    private void xsetCFArray(Integer index, STCF value) {
        this.clientData.xsetCFArray((int)index, value);
    }

    private void setRowHiddenArray(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.setRowHiddenArray((int)index, value);
    }

    /**
     * Adds a new RowHidden element holding the given enum constant, moving the element that was at
     * the index, and all after it, up one place.
     */
    private void insertRowHidden(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.insertRowHidden((int)index, value);
    }

    private void xsetMaxArray(Integer index, XmlInteger value) {
        this.clientData.xsetMaxArray((int)index, value);
    }

    private void xsetMoveWithCellsArray(Integer index, STTrueFalseBlank value) {
        this.clientData.xsetMoveWithCellsArray((int)index, value);
    }

    private void xsetTextHAlignArray(Integer index, XmlString value) {
        this.clientData.xsetTextHAlignArray((int)index, value);
    }

    private void setDismissArray(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.setDismissArray((int)index, value);
    }

    private void insertDismiss(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.insertDismiss((int)index, value);
    }

    private void xsetFmlaPictArray(Integer index, XmlString value) {
        this.clientData.xsetFmlaPictArray((int)index, value);
    }

    /**
     * Replaces an existing element, so the index must already lie within FmlaRange; selector 15 is
     * the one that adds an element.
     */
    private void xsetFmlaRangeArray(Integer index, XmlString value) {
        this.clientData.xsetFmlaRangeArray((int)index, value);
    }
}
