/*
 * Writes a value into one indexed slot of a CTClientDataImpl, with an int kind fixed at
 * construction picking the target call. accept unboxes the index, casts the value to the type the
 * chosen call takes, and makes the call. The set and xset kinds replace the element at the index,
 * while the insert kinds add a new one there. The xset calls take XMLBeans wrappers such as
 * STTrueFalseBlank, XmlInteger or XmlString, and the set and insert calls take plain values:
 * STTrueFalseBlank.Enum, String or BigInteger.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ArraySetter implements BiConsumer {
    /**
     * Fixed for the life of the instance. Values 0 to 28 each select one call, and every other
     * value falls to the default branch.
     */
    public final int kind;
    public final CTClientDataImpl clientData;

    public ArraySetter(CTClientDataImpl clientData, int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    /**
     * Both arguments are cast inside the chosen branch. A value of the wrong type, such as a
     * String for kind 19, throws ClassCastException and nothing is written. A null value passes
     * the cast and reaches the target call unchanged.
     */
    @Override
    public final void accept(Object boxedIndex, Object value) {
        // The index is not range-checked here and is passed to the target call as it is.
        int index = ((Integer) boxedIndex).intValue();
        switch (this.kind) {
            case 0:
                // Kinds 0, 3, 6, 7, 21, 27 and 28 take the STTrueFalseBlank object itself, while
                // kinds such as 1 or 4 take its STTrueFalseBlank.Enum constant. Passing one where
                // the other is expected fails the cast.
                this.clientData.xsetRecalcAlwaysArray(index, (STTrueFalseBlank) value);
                return;
            case 1:
                this.clientData.setValidIdsArray(index, (STTrueFalseBlank.Enum) value);
                return;
            case 2:
                this.clientData.insertValidIds(index, (STTrueFalseBlank.Enum) value);
                return;
            case 3:
                this.clientData.xsetMapOCXArray(index, (STTrueFalseBlank) value);
                return;
            case 4:
                this.clientData.setSecretEditArray(index, (STTrueFalseBlank.Enum) value);
                return;
            case 5:
                this.clientData.insertSecretEdit(index, (STTrueFalseBlank.Enum) value);
                return;
            case 6:
                this.clientData.xsetFirstButtonArray(index, (STTrueFalseBlank) value);
                return;
            case 7:
                this.clientData.xsetDefaultSizeArray(index, (STTrueFalseBlank) value);
                return;
            case 8:
                this.clientData.setFmlaMacroArray(index, (String) value);
                return;
            case 9:
                this.clientData.xsetWidthMinArray(index, (XmlInteger) value);
                return;
            case 10:
                this.clientData.insertFmlaMacro(index, (String) value);
                return;
            case 11:
                this.clientData.setTextHAlignArray(index, (String) value);
                return;
            case 12:
                this.clientData.insertTextHAlign(index, (String) value);
                return;
            case 13:
                this.clientData.setJustLastXArray(index, (STTrueFalseBlank.Enum) value);
                return;
            case 14:
                this.clientData.insertJustLastX(index, (STTrueFalseBlank.Enum) value);
                return;
            case 15:
                this.clientData.xsetPageArray(index, (XmlInteger) value);
                return;
            case 16:
                this.clientData.setCameraArray(index, (STTrueFalseBlank.Enum) value);
                return;
            case 17:
                this.clientData.insertCamera(index, (STTrueFalseBlank.Enum) value);
                return;
            case 18:
                this.clientData.xsetRowArray(index, (XmlInteger) value);
                return;
            case 19:
                // For example, kind 19 with index 2 and BigInteger.TEN calls setColumnArray(2,
                // TEN), replacing the Column element at position 2. Kind 20 with the same
                // arguments inserts a new element there instead.
                this.clientData.setColumnArray(index, (BigInteger) value);
                return;
            case 20:
                this.clientData.insertColumn(index, (BigInteger) value);
                return;
            case 21:
                this.clientData.xsetColHiddenArray(index, (STTrueFalseBlank) value);
                return;
            case 22:
                this.clientData.xsetLCTArray(index, (XmlString) value);
                return;
            case 23:
                this.clientData.setVTEditArray(index, (BigInteger) value);
                return;
            case 24:
                this.clientData.insertVTEdit(index, (BigInteger) value);
                return;
            case 25:
                this.clientData.setFmlaLinkArray(index, (String) value);
                return;
            case 26:
                this.clientData.insertFmlaLink(index, (String) value);
                return;
            case 27:
                this.clientData.xsetUIObjArray(index, (STTrueFalseBlank) value);
                return;
            case 28:
                this.clientData.xsetColoredArray(index, (STTrueFalseBlank) value);
                return;
            // Kinds outside 0 to 28, such as 30 or -1, call setAutoScaleArray and so expect an
            // STTrueFalseBlank.Enum value.
            default:
                this.clientData.setAutoScaleArray(index, (STTrueFalseBlank.Enum) value);
                return;
        }
    }
}
