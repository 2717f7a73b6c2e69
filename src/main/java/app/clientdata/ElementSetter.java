package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Second table of typed writes into CTClientDataImpl, covering fields other than those in
 * ArraySetter and using its own numbering, so the same kind number means a different field here.
 * As in ArraySetter, set and xset calls replace the element at the index while insert calls add
 * one and shift later elements up.
 */
public final class ElementSetter implements BiConsumer {
    /**
     * Any value outside 0 to 28 falls to the default branch, which calls insertDisabled and so
     * adds an element.
     */
    public final int kind;
    public final CTClientDataImpl clientData;

    public ElementSetter(CTClientDataImpl clientData, int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                this.clientData.insertAutoScale(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 1:
                this.clientData.xsetCameraArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 2:
                this.clientData.setFirstButtonArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 3:
                this.clientData.insertFirstButton(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 4:
                this.clientData.xsetSecretEditArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 5:
                this.clientData.setHorizArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 6:
                this.clientData.insertHoriz(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 7:
                this.clientData.xsetSelArray(intValue, (XmlInteger) obj2);
                return;
            case 8:
                this.clientData.xsetSelTypeArray(intValue, (XmlString) obj2);
                return;
            case 9:
                this.clientData.xsetAccelArray(intValue, (XmlInteger) obj2);
                return;
            case 10:
                this.clientData.xsetColumnArray(intValue, (XmlInteger) obj2);
                return;
            case 11:
                this.clientData.setAccel2Array(intValue, (BigInteger) obj2);
                return;
            case 12:
                this.clientData.insertAccel2(intValue, (BigInteger) obj2);
                return;
            case 13:
                this.clientData.setValArray(intValue, (BigInteger) obj2);
                return;
            case 14:
                this.clientData.insertVal(intValue, (BigInteger) obj2);
                return;
            case 15:
                this.clientData.xsetAccel2Array(intValue, (XmlInteger) obj2);
                return;
            case 16:
                this.clientData.setFmlaPictArray(intValue, (String) obj2);
                return;
            case 17:
                this.clientData.insertFmlaPict(intValue, (String) obj2);
                return;
            case 18:
                this.clientData.xsetSizeWithCellsArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 19:
                // This kind alone expects an XmlNonNegativeInteger rather than a plain XmlInteger.
                this.clientData.xsetScriptLanguageArray(intValue, (XmlNonNegativeInteger) obj2);
                return;
            case 20:
                this.clientData.setHelpArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 21:
                this.clientData.insertHelp(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 22:
                this.clientData.setDDEArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 23:
                this.clientData.insertDDE(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 24:
                this.clientData.xsetDismissArray(intValue, (STTrueFalseBlank) obj2);
                return;
            case 25:
                this.clientData.xsetValArray(intValue, (XmlInteger) obj2);
                return;
            case 26:
                this.clientData.setDefaultArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            case 27:
                this.clientData.xsetDropLinesArray(intValue, (XmlInteger) obj2);
                return;
            case 28:
                this.clientData.setDisabledArray(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
            // Reached for every kind not listed above, not only for 29.
            default:
                this.clientData.insertDisabled(intValue, (STTrueFalseBlank.Enum) obj2);
                return;
        }
    }
}
