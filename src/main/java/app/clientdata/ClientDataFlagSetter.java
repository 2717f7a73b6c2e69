/*
 * Writes one element of a CTClientDataImpl bean, using the key as the index and the second
 * argument as the new value. A selector given at construction fixes the list and the kind of
 * write. accept unboxes the key, switches on the selector, casts the value to the type that case
 * needs and passes both to a private helper that calls the matching bean method. Selectors 0 to 19
 * have cases, and any other value runs xsetDDEArray. Following XmlBeans naming, set...Array
 * replaces an element with a Java value, xset...Array replaces it from a typed XML object, and
 * insert... adds a new element holding the value.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/** Sets or inserts one indexed element of a client data bean; the selector picks the element list. */
public final class ClientDataFlagSetter implements BiConsumer {

    /**
     * Shared with the caller; every case changes this bean in place.
     */
    public final CTClientDataImpl clientData;
    public final int selector;

    public ClientDataFlagSetter(CTClientDataImpl clientData, int selector) {
        this.selector = selector;
        this.clientData = clientData;
    }

    @Override
    public final void accept(final Object object, final Object value) {
        // The key is unboxed before the switch, so a null or non-Integer key throws and the value
        // is never looked at.
        final int number = ((Integer) object).intValue();
        switch (this.selector) {
            case 0:
                // Each case casts before the bean call, so a value of the wrong type throws
                // ClassCastException and leaves the bean unchanged. A null value passes the cast
                // and goes on to the bean.
                this.xsetValidIdsArray(number, (STTrueFalseBlank) value);
                return;
            case 1:
                this.xsetCancelArray(number, (STTrueFalseBlank) value);
                return;
            case 2:
                this.xsetScriptLocationArray(number, (XmlNonNegativeInteger) value);
                return;
            case 3:
                // Set and insert differ on the same list. With Row holding [5, 7], case 3 with key
                // 1 and value 9 gives [5, 9], while case 4 with the same arguments gives [5, 9,
                // 7].
                this.setRowArray(number, (BigInteger) value);
                return;
            case 4:
                this.insertRow(number, (BigInteger) value);
                return;
            case 5:
                this.xsetVisibleArray(number, (STTrueFalseBlank) value);
                return;
            case 6:
                this.setSelTypeArray(number, (String) value);
                return;
            case 7:
                this.insertSelType(number, (String) value);
                return;
            case 8:
                // Cases that take STTrueFalseBlank.Enum need the enum constant itself. An
                // STTrueFalseBlank object, which the xset cases take, fails this cast.
                this.setAutoPictArray(number, (STTrueFalseBlank.Enum) value);
                return;
            case 9:
                this.insertAutoPict(number, (STTrueFalseBlank.Enum) value);
                return;
            case 10:
                this.xsetFmlaTxbxArray(number, (XmlString) value);
                return;
            case 11:
                this.xsetLockedArray(number, (STTrueFalseBlank) value);
                return;
            case 12:
                this.xsetDefaultArray(number, (STTrueFalseBlank) value);
                return;
            case 13:
                this.xsetVScrollArray(number, (STTrueFalseBlank) value);
                return;
            case 14:
                this.setRecalcAlwaysArray(number, (STTrueFalseBlank.Enum) value);
                return;
            case 15:
                this.insertRecalcAlways(number, (STTrueFalseBlank.Enum) value);
                return;
            case 16:
                // ScriptLocation takes a BigInteger here and in case 17, but an
                // XmlNonNegativeInteger for its typed write in case 2.
                this.setScriptLocationArray(number, (BigInteger) value);
                return;
            case 17:
                this.insertScriptLocation(number, (BigInteger) value);
                return;
            case 18:
                this.setCancelArray(number, (STTrueFalseBlank.Enum) value);
                return;
            case 19:
                this.insertCancel(number, (STTrueFalseBlank.Enum) value);
                return;
            default:
                // Every selector outside 0 to 19 lands here, so any value that is not an
                // STTrueFalseBlank throws ClassCastException.
                this.xsetDDEArray(number, (STTrueFalseBlank) value);
                return;
        }
    }

    private void xsetValidIdsArray(Integer index, STTrueFalseBlank value) {
        this.clientData.xsetValidIdsArray((int)index, value);
    }

    private void xsetCancelArray(Integer index, STTrueFalseBlank value) {
        this.clientData.xsetCancelArray((int)index, value);
    }

    private void xsetScriptLocationArray(Integer index, XmlNonNegativeInteger value) {
        this.clientData.xsetScriptLocationArray((int)index, value);
    }

    private void setRowArray(Integer index, BigInteger value) {
        this.clientData.setRowArray((int)index, value);
    }

    /**
     * The index may equal the list size, which appends: with Row holding two values, index 2 adds
     * a third at the end.
     */
    private void insertRow(Integer index, BigInteger value) {
        this.clientData.insertRow((int)index, value);
    }

    private void xsetVisibleArray(Integer index, STTrueFalseBlank value) {
        this.clientData.xsetVisibleArray((int)index, value);
    }

    private void setSelTypeArray(Integer index, String value) {
        this.clientData.setSelTypeArray((int)index, value);
    }

    private void insertSelType(Integer index, String value) {
        this.clientData.insertSelType((int)index, value);
    }

    private void setAutoPictArray(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.setAutoPictArray((int)index, value);
    }

    private void insertAutoPict(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.insertAutoPict((int)index, value);
    }

    private void xsetFmlaTxbxArray(Integer index, XmlString value) {
        this.clientData.xsetFmlaTxbxArray((int)index, value);
    }

    private void xsetLockedArray(Integer index, STTrueFalseBlank value) {
        this.clientData.xsetLockedArray((int)index, value);
    }

    private void xsetDefaultArray(Integer index, STTrueFalseBlank value) {
        this.clientData.xsetDefaultArray((int)index, value);
    }

    private void xsetVScrollArray(Integer index, STTrueFalseBlank value) {
        this.clientData.xsetVScrollArray((int)index, value);
    }

    private void setRecalcAlwaysArray(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.setRecalcAlwaysArray((int)index, value);
    }

    private void insertRecalcAlways(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.insertRecalcAlways((int)index, value);
    }

    private void setScriptLocationArray(Integer index, BigInteger value) {
        this.clientData.setScriptLocationArray((int)index, value);
    }

    private void insertScriptLocation(Integer index, BigInteger value) {
        this.clientData.insertScriptLocation((int)index, value);
    }

    private void setCancelArray(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.setCancelArray((int)index, value);
    }

    private void insertCancel(Integer index, STTrueFalseBlank.Enum value) {
        this.clientData.insertCancel((int)index, value);
    }

    /**
     * Replaces an existing DDE element, so the index must already lie within the list.
     */
    private void xsetDDEArray(Integer index, STTrueFalseBlank value) {
        this.clientData.xsetDDEArray((int)index, value);
    }

}
