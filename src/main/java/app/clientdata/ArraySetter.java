package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Writes one typed value into a CTClientDataImpl at a position, picking the operation from a fixed
 * kind number. Some kinds replace the element at that position (the set and xset calls), while
 * others insert a new element there (the insert calls), so two kinds with the same field can
 * change the element count differently.
 */
public final class ArraySetter implements BiConsumer {
    /**
     * Any value outside 0 to 28 falls to the default branch, which calls setAutoScaleArray.
     */
    public final int kind;
    public final CTClientDataImpl clientData;

    public ArraySetter(CTClientDataImpl clientData, int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The index is unboxed once here and shared by every branch.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                this.clientData.xsetRecalcAlwaysArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 1:
                this.clientData.setValidIdsArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 2:
                // Inserts rather than replaces, so later elements shift up by one position.
                this.clientData.insertValidIds(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 3:
                this.clientData.xsetMapOCXArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 4:
                this.clientData.setSecretEditArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 5:
                this.clientData.insertSecretEdit(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 6:
                this.clientData.xsetFirstButtonArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 7:
                this.clientData.xsetDefaultSizeArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 8:
                this.clientData.setFmlaMacroArray(intValue, (String) obj2);
                return;
            case 9:
                this.clientData.xsetWidthMinArray(intValue, (XmlInteger) obj2);
                return;
            case 10:
                this.clientData.insertFmlaMacro(intValue, (String) obj2);
                return;
            case 11:
                this.clientData.setTextHAlignArray(intValue, (String) obj2);
                return;
            case 12:
                this.clientData.insertTextHAlign(intValue, (String) obj2);
                return;
            case 13:
                this.clientData.setJustLastXArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 14:
                this.clientData.insertJustLastX(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 15:
                this.clientData.xsetPageArray(intValue, (XmlInteger) obj2);
                return;
            case 16:
                this.clientData.setCameraArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 17:
                this.clientData.insertCamera(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 18:
                this.clientData.xsetRowArray(intValue, (XmlInteger) obj2);
                return;
            case 19:
                this.clientData.setColumnArray(intValue, (BigInteger) obj2);
                return;
            case 20:
                this.clientData.insertColumn(intValue, (BigInteger) obj2);
                return;
            case 21:
                this.clientData.xsetColHiddenArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 22:
                this.clientData.xsetLCTArray(intValue, (XmlString) obj2);
                return;
            case 23:
                this.clientData.setVTEditArray(intValue, (BigInteger) obj2);
                return;
            case 24:
                this.clientData.insertVTEdit(intValue, (BigInteger) obj2);
                return;
            case 25:
                this.clientData.setFmlaLinkArray(intValue, (String) obj2);
                return;
            case 26:
                this.clientData.insertFmlaLink(intValue, (String) obj2);
                return;
            case 27:
                this.clientData.xsetUIObjArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 28:
                this.clientData.xsetColoredArray(intValue, (STTrueFalseBlank) obj2);
                return;
            // Reached for every kind not listed above, not only for 29.
            default:
                this.clientData.setAutoScaleArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
        }
    }
}
