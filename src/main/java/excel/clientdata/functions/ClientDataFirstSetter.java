/*
 * Routes a position and a value to one write method of a client data object. setX and xsetX cases
 * replace the element already at that position: xset cases take a schema-typed value, and set
 * cases take a plain Java value or enum constant. insertX cases instead add a new element carrying
 * the value at that position, so the list grows by one. ClientDataSecondSetter does the same for
 * the remaining lists, and the accessor and getter classes read the results back.
 */
package excel.clientdata.functions;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Writes one value into one position of an element array of the wrapped client data. The kind,
 * fixed at construction, picks both the array and the operation. Nothing checks types at compile
 * time because this is a raw BiConsumer. The value must match the case's cast, or accept throws
 * ClassCastException before the client data is touched.
 */
public final class ClientDataFirstSetter implements BiConsumer
{
    // Selects which array setter or inserter of the client data is called.
    public final int kind;
    /**
     * accept writes through this stored reference, so every change lands in the object the caller
     * passed to the constructor.
     */
    public final CTClientDataImpl clientData;

    /**
     * No checks here. Any int kind is stored, and kinds outside 0 to 28 reach the default branch
     * when accept runs.
     */
    public ClientDataFirstSetter(CTClientDataImpl clientData, int kind)
    {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object rawIndex, Object rawValue)
    {
        // The position is unboxed before the value is cast. A null or non-Integer position
        // therefore fails first, with NullPointerException or ClassCastException.
        final int position = (Integer) rawIndex;

        // Each case ends with break, so exactly one client data method runs per call.
        switch (kind)
        {
            case 7:
            {
                clientData.xsetSelArray(position, (XmlInteger) rawValue);
                break;
            }
            case 9:
            {
                clientData.xsetAccelArray(position, (XmlInteger) rawValue);
                break;
            }
            case 12:
            {
                // Kinds 11, 12 and 15 all write Accel2. With two Accel2 elements present, kind 12
                // at position 1 with a BigInteger yields three elements, the new one second,
                // whereas kind 11 at position 1 replaces the second one and the count stays two.
                clientData.insertAccel2(position, (BigInteger) rawValue);
                break;
            }
            case 10:
            {
                clientData.xsetColumnArray(position, (XmlInteger) rawValue);
                break;
            }
            case 2:
            {
                clientData.setFirstButtonArray(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 19:
            {
                // The only case that needs an XmlNonNegativeInteger. An XmlInteger or a BigInteger
                // here fails the cast.
                clientData.xsetScriptLanguageArray(position, (XmlNonNegativeInteger) rawValue);
                break;
            }
            case 28:
            {
                clientData.setDisabledArray(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 0:
            {
                clientData.insertAutoScale(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 27:
            {
                clientData.xsetDropLinesArray(position, (XmlInteger) rawValue);
                break;
            }
            case 6:
            {
                clientData.insertHoriz(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 13:
            {
                clientData.setValArray(position, (BigInteger) rawValue);
                break;
            }
            case 17:
            {
                clientData.insertFmlaPict(position, (String) rawValue);
                break;
            }
            case 22:
            {
                clientData.setDDEArray(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 11:
            {
                clientData.setAccel2Array(position, (BigInteger) rawValue);
                break;
            }
            case 14:
            {
                clientData.insertVal(position, (BigInteger) rawValue);
                break;
            }
            case 18:
            {
                // xset cases on yes/no lists (1, 4, 18, 24) take the STTrueFalseBlank schema
                // object. The set and insert cases take an STTrueFalseBlank.Enum constant. The two
                // are not interchangeable, and passing one where the other is cast throws
                // ClassCastException.
                clientData.xsetSizeWithCellsArray(position, (STTrueFalseBlank) rawValue);
                break;
            }
            case 1:
            {
                clientData.xsetCameraArray(position, (STTrueFalseBlank) rawValue);
                break;
            }
            case 21:
            {
                clientData.insertHelp(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 8:
            {
                // SelType is written as an XmlString here. Text-valued set and insert cases such
                // as 16 and 17 take a plain String instead.
                clientData.xsetSelTypeArray(position, (XmlString) rawValue);
                break;
            }
            case 26:
            {
                clientData.setDefaultArray(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 4:
            {
                clientData.xsetSecretEditArray(position, (STTrueFalseBlank) rawValue);
                break;
            }
            case 23:
            {
                clientData.insertDDE(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 24:
            {
                clientData.xsetDismissArray(position, (STTrueFalseBlank) rawValue);
                break;
            }
            case 3:
            {
                clientData.insertFirstButton(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 16:
            {
                clientData.setFmlaPictArray(position, (String) rawValue);
                break;
            }
            case 25:
            {
                clientData.xsetValArray(position, (XmlInteger) rawValue);
                break;
            }
            case 15:
            {
                clientData.xsetAccel2Array(position, (XmlInteger) rawValue);
                break;
            }
            case 20:
            {
                clientData.setHelpArray(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            case 5:
            {
                clientData.setHorizArray(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
            // Every kind from 0 to 28 has its own case, so only kinds outside that range reach
            // this branch. Such kinds insert into the Disabled array instead of failing.
            default:
            {
                clientData.insertDisabled(position, (STTrueFalseBlank.Enum) rawValue);
                break;
            }
        }
    }
}
