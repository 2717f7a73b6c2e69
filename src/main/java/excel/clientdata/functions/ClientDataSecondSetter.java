package excel.clientdata.functions;

import com.microsoft.schemas.office.excel.STCF;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Follows the same contract as ClientDataFirstSetter for a different set of element arrays. The
 * kind fixes which setter or inserter runs. The value must match that case's cast, or accept
 * throws ClassCastException before any change.
 */
public final class ClientDataSecondSetter implements BiConsumer
{
    // Selects which array setter or inserter of the client data is called.
    public final int kind;
    public final CTClientDataImpl clientData;

    public ClientDataSecondSetter(CTClientDataImpl clientData, int kind)
    {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object rawIndex, Object rawValue)
    {
        // A null position throws NullPointerException on unboxing.
        final int position = (Integer) rawIndex;

        // set and xset cases overwrite the element at an existing position. The insert cases are
        // 0, 3, 6, 9, 13, 15, 17, 19, 22 and 27. They add an element at the position, so the array
        // grows by one and later elements move up.
        switch (kind)
        {
            case 7:
            {
                // The xset cases 4, 7 and 24 expect the STTrueFalseBlank wrapper. The set and
                // insert cases on true/false arrays take STTrueFalseBlank.Enum instead.
                final STTrueFalseBlank arrayItem = (STTrueFalseBlank) rawValue;
                clientData.xsetLockTextArray(position, arrayItem);
                break;
            }
            case 13:
            {
                final String arrayItem = (String) rawValue;
                clientData.insertFmlaTxbx(position, arrayItem);
                break;
            }
            case 14:
            {
                final String arrayItem = (String) rawValue;
                clientData.setFmlaRangeArray(position, arrayItem);
                break;
            }
            case 15:
            {
                final String arrayItem = (String) rawValue;
                clientData.insertFmlaRange(position, arrayItem);
                break;
            }
            case 25:
            {
                final XmlString arrayItem = (XmlString) rawValue;
                clientData.xsetTextHAlignArray(position, arrayItem);
                break;
            }
            case 21:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.setRowHiddenArray(position, arrayItem);
                break;
            }
            case 2:
            {
                final BigInteger arrayItem = (BigInteger) rawValue;
                clientData.setDxArray(position, arrayItem);
                break;
            }
            case 23:
            {
                final XmlInteger arrayItem = (XmlInteger) rawValue;
                clientData.xsetMaxArray(position, arrayItem);
                break;
            }
            case 17:
            {
                final BigInteger arrayItem = (BigInteger) rawValue;
                clientData.insertDropLines(position, arrayItem);
                break;
            }
            case 4:
            {
                final STTrueFalseBlank arrayItem = (STTrueFalseBlank) rawValue;
                clientData.xsetAutoFillArray(position, arrayItem);
                break;
            }
            case 3:
            {
                final BigInteger arrayItem = (BigInteger) rawValue;
                clientData.insertDx(position, arrayItem);
                break;
            }
            case 18:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.setVScrollArray(position, arrayItem);
                break;
            }
            case 19:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.insertVScroll(position, arrayItem);
                break;
            }
            case 27:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.insertDismiss(position, arrayItem);
                break;
            }
            case 11:
            {
                final XmlString arrayItem = (XmlString) rawValue;
                clientData.xsetDropStyleArray(position, arrayItem);
                break;
            }
            case 26:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.setDismissArray(position, arrayItem);
                break;
            }
            case 5:
            {
                final BigInteger arrayItem = (BigInteger) rawValue;
                clientData.setPageArray(position, arrayItem);
                break;
            }
            case 12:
            {
                final String arrayItem = (String) rawValue;
                clientData.setFmlaTxbxArray(position, arrayItem);
                break;
            }
            case 22:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.insertRowHidden(position, arrayItem);
                break;
            }
            case 28:
            {
                final XmlString arrayItem = (XmlString) rawValue;
                clientData.xsetFmlaPictArray(position, arrayItem);
                break;
            }
            case 1:
            {
                final XmlInteger arrayItem = (XmlInteger) rawValue;
                clientData.xsetDxArray(position, arrayItem);
                break;
            }
            case 10:
            {
                final XmlInteger arrayItem = (XmlInteger) rawValue;
                clientData.xsetCheckedArray(position, arrayItem);
                break;
            }
            case 8:
            {
                final String arrayItem = (String) rawValue;
                clientData.setScriptTextArray(position, arrayItem);
                break;
            }
            case 16:
            {
                final BigInteger arrayItem = (BigInteger) rawValue;
                clientData.setDropLinesArray(position, arrayItem);
                break;
            }
            case 20:
            {
                // CF takes the STCF schema type here, and no other case of this class accepts it.
                final STCF arrayItem = (STCF) rawValue;
                clientData.xsetCFArray(position, arrayItem);
                break;
            }
            case 9:
            {
                final String arrayItem = (String) rawValue;
                clientData.insertScriptText(position, arrayItem);
                break;
            }
            case 6:
            {
                final BigInteger arrayItem = (BigInteger) rawValue;
                clientData.insertPage(position, arrayItem);
                break;
            }
            case 0:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.insertDefault(position, arrayItem);
                break;
            }
            case 24:
            {
                final STTrueFalseBlank arrayItem = (STTrueFalseBlank) rawValue;
                clientData.xsetMoveWithCellsArray(position, arrayItem);
                break;
            }
            // Kinds 0 to 28 all have their own case, so only out-of-range kinds get here. They
            // write to the FmlaRange array, where the element must already exist at the position.
            default:
            {
                final XmlString arrayItem = (XmlString) rawValue;
                clientData.xsetFmlaRangeArray(position, arrayItem);
                break;
            }
        }
    }
}
