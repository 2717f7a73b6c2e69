/*
 * Stores a value at one index of a CTClientDataImpl element list. An int kind fixed at
 * construction chooses which list is written and whether the value replaces or is inserted. accept
 * unboxes the index, casts the value to the chosen call's parameter type, and makes the call; set
 * and xset kinds overwrite the element at the index, and insert kinds add one there. The xset
 * kinds expect XMLBeans objects (STTrueFalseBlank, XmlInteger, XmlString or
 * XmlNonNegativeInteger), and the rest expect STTrueFalseBlank.Enum, String or BigInteger.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ElementSetter implements BiConsumer {
    /**
     * Fixed per instance. Values 0 to 28 pick a specific call, and any other value picks the
     * default insertDisabled.
     */
    public final int kind;
    public final CTClientDataImpl clientData;

    public ElementSetter(CTClientDataImpl clientData, int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    /**
     * A null or non-Integer index throws during unboxing, and a value of the wrong class throws
     * ClassCastException at the cast in its branch. In both cases the exception comes before
     * clientData changes.
     */
    @Override
    public final void accept(Object boxedIndex, Object value) {
        int index = ((Integer) boxedIndex).intValue();
        switch (this.kind) {
            case 0:
                // Insert kinds such as 0, 3 and 6 add an element at the index. For example, kind 0
                // with index 1 and an STTrueFalseBlank.Enum value places a new AutoScale entry at
                // position 1.
                this.clientData.insertAutoScale(index, (STTrueFalseBlank.Enum) value);
                return;
            case 1:
                this.clientData.xsetCameraArray(index, (STTrueFalseBlank) value);
                return;
            case 2:
                this.clientData.setFirstButtonArray(index, (STTrueFalseBlank.Enum) value);
                return;
            case 3:
                this.clientData.insertFirstButton(index, (STTrueFalseBlank.Enum) value);
                return;
            case 4:
                this.clientData.xsetSecretEditArray(index, (STTrueFalseBlank) value);
                return;
            case 5:
                this.clientData.setHorizArray(index, (STTrueFalseBlank.Enum) value);
                return;
            case 6:
                this.clientData.insertHoriz(index, (STTrueFalseBlank.Enum) value);
                return;
            case 7:
                this.clientData.xsetSelArray(index, (XmlInteger) value);
                return;
            case 8:
                this.clientData.xsetSelTypeArray(index, (XmlString) value);
                return;
            case 9:
                this.clientData.xsetAccelArray(index, (XmlInteger) value);
                return;
            case 10:
                this.clientData.xsetColumnArray(index, (XmlInteger) value);
                return;
            case 11:
                // Kind 11 with index 0 and BigInteger.ONE calls setAccel2Array(0, ONE),
                // overwriting the Accel2 element at position 0. Kind 15 writes the same slot from
                // an XmlInteger instead.
                this.clientData.setAccel2Array(index, (BigInteger) value);
                return;
            case 12:
                this.clientData.insertAccel2(index, (BigInteger) value);
                return;
            case 13:
                this.clientData.setValArray(index, (BigInteger) value);
                return;
            case 14:
                this.clientData.insertVal(index, (BigInteger) value);
                return;
            case 15:
                this.clientData.xsetAccel2Array(index, (XmlInteger) value);
                return;
            case 16:
                this.clientData.setFmlaPictArray(index, (String) value);
                return;
            case 17:
                this.clientData.insertFmlaPict(index, (String) value);
                return;
            case 18:
                this.clientData.xsetSizeWithCellsArray(index, (STTrueFalseBlank) value);
                return;
            case 19:
                // Only kind 19 takes an XmlNonNegativeInteger. A plain XmlInteger that is not an
                // XmlNonNegativeInteger fails the cast here.
                this.clientData.xsetScriptLanguageArray(index, (XmlNonNegativeInteger) value);
                return;
            case 20:
                this.clientData.setHelpArray(index, (STTrueFalseBlank.Enum) value);
                return;
            case 21:
                this.clientData.insertHelp(index, (STTrueFalseBlank.Enum) value);
                return;
            case 22:
                this.clientData.setDDEArray(index, (STTrueFalseBlank.Enum) value);
                return;
            case 23:
                this.clientData.insertDDE(index, (STTrueFalseBlank.Enum) value);
                return;
            case 24:
                this.clientData.xsetDismissArray(index, (STTrueFalseBlank) value);
                return;
            case 25:
                this.clientData.xsetValArray(index, (XmlInteger) value);
                return;
            case 26:
                this.clientData.setDefaultArray(index, (STTrueFalseBlank.Enum) value);
                return;
            case 27:
                this.clientData.xsetDropLinesArray(index, (XmlInteger) value);
                return;
            case 28:
                this.clientData.setDisabledArray(index, (STTrueFalseBlank.Enum) value);
                return;
            // Kinds outside 0 to 28, such as 29 or -5, insert a Disabled element and expect an
            // STTrueFalseBlank.Enum value.
            default:
                this.clientData.insertDisabled(index, (STTrueFalseBlank.Enum) value);
                return;
        }
    }
}
