/*
 * Adapts a CTClientDataImpl to a two-argument callback. The index fixed at construction picks one
 * of thirty XmlBeans list operations, and each accept call applies it at the position given by the
 * first argument, using the second argument as the value. Cases 0 to 28 each name one operation,
 * and any other index falls to the default branch. Set-array and xset-array calls replace the
 * element already at that position, while insert calls add a new element there and shift later
 * ones. Both arguments arrive untyped and are cast per case, so a mismatched value type throws
 * ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.excel.STCF;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataIndexedSetter implements BiConsumer {
    /**
     * Selects the operation in accept. It is tested against the case labels on every call and
     * never changes after construction.
     */
    public final int index;
    /**
     * The client-data element that every accept call writes into.
     */
    public final CTClientDataImpl target;

    public ClientDataIndexedSetter(CTClientDataImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        CTClientDataImpl clientData = this.target;
        switch (this.index) {
            case 0:
                // Case 0 inserts rather than replaces, so a list of size n grows to n plus one;
                // for example, position 0 moves the former first entry to position 1.
                clientData.insertDefault(((Integer) index).intValue(), (STTrueFalseBlank.Enum) value);
                return;
            case 1:
                // The xset variants take XmlBeans typed values such as XmlInteger or XmlString,
                // not a plain BigInteger or String.
                clientData.xsetDxArray(((Integer) index).intValue(), (XmlInteger) value);
                return;
            case 2:
                clientData.setDxArray(((Integer) index).intValue(), (BigInteger) value);
                return;
            case 3:
                clientData.insertDx(((Integer) index).intValue(), (BigInteger) value);
                return;
            case 4:
                clientData.xsetAutoFillArray(((Integer) index).intValue(), (STTrueFalseBlank) value);
                return;
            case 5:
                clientData.setPageArray(((Integer) index).intValue(), (BigInteger) value);
                return;
            case 6:
                clientData.insertPage(((Integer) index).intValue(), (BigInteger) value);
                return;
            case 7:
                clientData.xsetLockTextArray(((Integer) index).intValue(), (STTrueFalseBlank) value);
                return;
            case 8:
                clientData.setScriptTextArray(((Integer) index).intValue(), (String) value);
                return;
            case 9:
                clientData.insertScriptText(((Integer) index).intValue(), (String) value);
                return;
            case 10:
                clientData.xsetCheckedArray(((Integer) index).intValue(), (XmlInteger) value);
                return;
            case 11:
                clientData.xsetDropStyleArray(((Integer) index).intValue(), (XmlString) value);
                return;
            case 12:
                clientData.setFmlaTxbxArray(((Integer) index).intValue(), (String) value);
                return;
            case 13:
                clientData.insertFmlaTxbx(((Integer) index).intValue(), (String) value);
                return;
            case 14:
                clientData.setFmlaRangeArray(((Integer) index).intValue(), (String) value);
                return;
            case 15:
                clientData.insertFmlaRange(((Integer) index).intValue(), (String) value);
                return;
            case 16:
                clientData.setDropLinesArray(((Integer) index).intValue(), (BigInteger) value);
                return;
            case 17:
                clientData.insertDropLines(((Integer) index).intValue(), (BigInteger) value);
                return;
            case 18:
                clientData.setVScrollArray(((Integer) index).intValue(), (STTrueFalseBlank.Enum) value);
                return;
            case 19:
                clientData.insertVScroll(((Integer) index).intValue(), (STTrueFalseBlank.Enum) value);
                return;
            case 20:
                clientData.xsetCFArray(((Integer) index).intValue(), (STCF) value);
                return;
            case 21:
                clientData.setRowHiddenArray(((Integer) index).intValue(), (STTrueFalseBlank.Enum) value);
                return;
            case 22:
                clientData.insertRowHidden(((Integer) index).intValue(), (STTrueFalseBlank.Enum) value);
                return;
            case 23:
                clientData.xsetMaxArray(((Integer) index).intValue(), (XmlInteger) value);
                return;
            case 24:
                clientData.xsetMoveWithCellsArray(((Integer) index).intValue(), (STTrueFalseBlank) value);
                return;
            case 25:
                clientData.xsetTextHAlignArray(((Integer) index).intValue(), (XmlString) value);
                return;
            case 26:
                clientData.setDismissArray(((Integer) index).intValue(), (STTrueFalseBlank.Enum) value);
                return;
            case 27:
                clientData.insertDismiss(((Integer) index).intValue(), (STTrueFalseBlank.Enum) value);
                return;
            case 28:
                clientData.xsetFmlaPictArray(((Integer) index).intValue(), (XmlString) value);
                return;
            // Catches every index outside 0 to 28, negatives included. An unexpected index is
            // therefore not rejected; it ends up writing an XmlString into the FmlaRange list.
            default:
                clientData.xsetFmlaRangeArray(((Integer) index).intValue(), (XmlString) value);
        }

    }

}
