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
    public final CTClientDataImpl clientData;

    public ClientDataFirstSetter(CTClientDataImpl clientData, int kind)
    {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object rawIndex, Object rawValue)
    {
        // Unboxing cast: a null position throws NullPointerException, and any non-Integer throws
        // ClassCastException.
        final int position = (Integer) rawIndex;

        // Labels are unordered, so find a case by its number. set and xset cases replace the
        // element already at the position, and that position must already exist. insert cases add
        // a new element there and shift later ones up by one. Example: inserting at 1 into an
        // array of 3 gives 4 elements, with the old element 1 now at 2.
        switch (kind)
        {
            case 7:
            {
                // xset cases take schema-typed objects such as XmlInteger, while set and insert
                // cases take plain Java values such as BigInteger. Passing one form where the
                // other is expected fails the cast.
                final XmlInteger arrayItem = (XmlInteger) rawValue;
                clientData.xsetSelArray(position, arrayItem);
                break;
            }
            case 9:
            {
                final XmlInteger arrayItem = (XmlInteger) rawValue;
                clientData.xsetAccelArray(position, arrayItem);
                break;
            }
            case 12:
            {
                final BigInteger arrayItem = (BigInteger) rawValue;
                clientData.insertAccel2(position, arrayItem);
                break;
            }
            case 10:
            {
                final XmlInteger arrayItem = (XmlInteger) rawValue;
                clientData.xsetColumnArray(position, arrayItem);
                break;
            }
            case 2:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.setFirstButtonArray(position, arrayItem);
                break;
            }
            case 19:
            {
                final XmlNonNegativeInteger arrayItem = (XmlNonNegativeInteger) rawValue;
                clientData.xsetScriptLanguageArray(position, arrayItem);
                break;
            }
            case 28:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.setDisabledArray(position, arrayItem);
                break;
            }
            case 0:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.insertAutoScale(position, arrayItem);
                break;
            }
            case 27:
            {
                final XmlInteger arrayItem = (XmlInteger) rawValue;
                clientData.xsetDropLinesArray(position, arrayItem);
                break;
            }
            case 6:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.insertHoriz(position, arrayItem);
                break;
            }
            case 13:
            {
                final BigInteger arrayItem = (BigInteger) rawValue;
                clientData.setValArray(position, arrayItem);
                break;
            }
            case 17:
            {
                final String arrayItem = (String) rawValue;
                clientData.insertFmlaPict(position, arrayItem);
                break;
            }
            case 22:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.setDDEArray(position, arrayItem);
                break;
            }
            case 11:
            {
                final BigInteger arrayItem = (BigInteger) rawValue;
                clientData.setAccel2Array(position, arrayItem);
                break;
            }
            case 14:
            {
                final BigInteger arrayItem = (BigInteger) rawValue;
                clientData.insertVal(position, arrayItem);
                break;
            }
            case 18:
            {
                // This xset expects the STTrueFalseBlank wrapper, not the STTrueFalseBlank.Enum
                // that the set and insert cases take. The same holds for cases 1, 4 and 24.
                final STTrueFalseBlank arrayItem = (STTrueFalseBlank) rawValue;
                clientData.xsetSizeWithCellsArray(position, arrayItem);
                break;
            }
            case 1:
            {
                final STTrueFalseBlank arrayItem = (STTrueFalseBlank) rawValue;
                clientData.xsetCameraArray(position, arrayItem);
                break;
            }
            case 21:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.insertHelp(position, arrayItem);
                break;
            }
            case 8:
            {
                final XmlString arrayItem = (XmlString) rawValue;
                clientData.xsetSelTypeArray(position, arrayItem);
                break;
            }
            case 26:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.setDefaultArray(position, arrayItem);
                break;
            }
            case 4:
            {
                final STTrueFalseBlank arrayItem = (STTrueFalseBlank) rawValue;
                clientData.xsetSecretEditArray(position, arrayItem);
                break;
            }
            case 23:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.insertDDE(position, arrayItem);
                break;
            }
            case 24:
            {
                final STTrueFalseBlank arrayItem = (STTrueFalseBlank) rawValue;
                clientData.xsetDismissArray(position, arrayItem);
                break;
            }
            case 3:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.insertFirstButton(position, arrayItem);
                break;
            }
            case 16:
            {
                final String arrayItem = (String) rawValue;
                clientData.setFmlaPictArray(position, arrayItem);
                break;
            }
            case 25:
            {
                final XmlInteger arrayItem = (XmlInteger) rawValue;
                clientData.xsetValArray(position, arrayItem);
                break;
            }
            case 15:
            {
                final XmlInteger arrayItem = (XmlInteger) rawValue;
                clientData.xsetAccel2Array(position, arrayItem);
                break;
            }
            case 20:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.setHelpArray(position, arrayItem);
                break;
            }
            case 5:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.setHorizArray(position, arrayItem);
                break;
            }
            // Every kind from 0 to 28 has its own case, so only kinds outside that range reach
            // this branch. Such kinds insert into the Disabled array instead of failing.
            default:
            {
                final STTrueFalseBlank.Enum arrayItem = (STTrueFalseBlank.Enum) rawValue;
                clientData.insertDisabled(position, arrayItem);
                break;
            }
        }
    }
}
