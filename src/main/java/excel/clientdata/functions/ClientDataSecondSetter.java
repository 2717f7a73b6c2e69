/*
 * Applies one write to an indexed child list of a client data object, chosen by the kind given at
 * construction. accept unboxes the position and passes it, with the value cast for that case, to
 * exactly one set, xset or insert method. A set or xset at a position needs an element already
 * there. On an empty list, an inserting kind for the same list, such as 3 for Dx, must therefore
 * run before kind 2 or 1 writes that position.
 */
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
    /**
     * accept writes through this stored reference, so changes go straight into the caller's client
     * data.
     */
    public final CTClientDataImpl clientData;

    /**
     * Both arguments are stored unchecked. Kinds outside 0 to 28 take the default branch at call
     * time.
     */
    public ClientDataSecondSetter(CTClientDataImpl clientData, int kind)
    {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object rawIndex, Object rawValue)
    {
        // A null position throws NullPointerException on unboxing before the value is cast or the
        // client data is reached.
        final int position = (Integer) rawIndex;

        switch (kind)
        {
            case 7:
            {
                // Each case ends with break, so one call makes one write.
                clientData.xsetLockTextArray(position, (STTrueFalseBlank) rawValue);
                break;
            }
            case 13:
            {
                clientData.insertFmlaTxbx(position, (String) rawValue);
                break;
            }
            case 14:
            {
                // FmlaRange has three writers: 14 replaces with a String, 15 inserts a String, and
                // the default replaces with an XmlString.
                clientData.setFmlaRangeArray(position, (String) rawValue);
                break;
            }
            case 15:
            {
                clientData.insertFmlaRange(position, (String) rawValue);
                break;
            }
            case 25:
            {
                clientData.xsetTextHAlignArray(position, (XmlString) rawValue);
                break;
            }
            case 21:
            {
                clientData.setRowHiddenArray(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 2:
            {
                // Dx can be replaced as a BigInteger (2) or an XmlInteger (1), or inserted (3).
                // For example, with an empty Dx list, kind 3 at 0 with a BigInteger creates the
                // first element, and kind 2 at 0 then overwrites it.
                clientData.setDxArray(position, (BigInteger) rawValue);
                break;
            }
            case 23:
            {
                clientData.xsetMaxArray(position, (XmlInteger) rawValue);
                break;
            }
            case 17:
            {
                // Inserting at a position shifts the element that was there, and every later one,
                // up by one. Positions saved before the call then point one element too low.
                clientData.insertDropLines(position, (BigInteger) rawValue);
                break;
            }
            case 4:
            {
                clientData.xsetAutoFillArray(position, (STTrueFalseBlank) rawValue);
                break;
            }
            case 3:
            {
                clientData.insertDx(position, (BigInteger) rawValue);
                break;
            }
            case 18:
            {
                clientData.setVScrollArray(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 19:
            {
                clientData.insertVScroll(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 27:
            {
                clientData.insertDismiss(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 11:
            {
                clientData.xsetDropStyleArray(position, (XmlString) rawValue);
                break;
            }
            case 26:
            {
                clientData.setDismissArray(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 5:
            {
                clientData.setPageArray(position, (BigInteger) rawValue);
                break;
            }
            case 12:
            {
                clientData.setFmlaTxbxArray(position, (String) rawValue);
                break;
            }
            case 22:
            {
                clientData.insertRowHidden(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 28:
            {
                clientData.xsetFmlaPictArray(position, (XmlString) rawValue);
                break;
            }
            case 1:
            {
                clientData.xsetDxArray(position, (XmlInteger) rawValue);
                break;
            }
            case 10:
            {
                clientData.xsetCheckedArray(position, (XmlInteger) rawValue);
                break;
            }
            case 8:
            {
                clientData.setScriptTextArray(position, (String) rawValue);
                break;
            }
            case 16:
            {
                clientData.setDropLinesArray(position, (BigInteger) rawValue);
                break;
            }
            case 20:
            {
                // The only case that takes an STCF value. Any other object fails the cast.
                clientData.xsetCFArray(position, (STCF) rawValue);
                break;
            }
            case 9:
            {
                clientData.insertScriptText(position, (String) rawValue);
                break;
            }
            case 6:
            {
                clientData.insertPage(position, (BigInteger) rawValue);
                break;
            }
            case 0:
            {
                clientData.insertDefault(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 24:
            {
                clientData.xsetMoveWithCellsArray(position, (STTrueFalseBlank) rawValue);
                break;
            }
            // Kinds 0 to 28 all have their own case, so only out-of-range kinds get here. They
            // write to the FmlaRange array, where the element must already exist at the position.
            default:
            {
                clientData.xsetFmlaRangeArray(position, (XmlString) rawValue);
                break;
            }
        }
    }
}
