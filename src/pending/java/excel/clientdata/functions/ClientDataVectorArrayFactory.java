/*
 * Creates an empty typed array of the requested length, with the element type chosen by the int
 * index fixed at construction. The types cover client data values, XML vector values such as
 * XmlDateTime, XmlByte and XmlDouble, and the project's ValueEntry and ClientDataItem types. Every
 * case but 26 allocates a fresh null-filled array of exactly the requested length. Case 26 passes
 * the length to CTVectorImpl.w and returns that call's result as is.
 */
package excel.clientdata.functions;

import com.microsoft.schemas.office.excel.STCF;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import entries.ValueEntry;

import items.ClientDataItem;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Raw IntFunction, so results are typed Object. Callers must cast to the array type of their
 * index, such as (XmlDouble[]) for index 24.
 */
public final class ClientDataVectorArrayFactory implements IntFunction
{

    // Selects the element type of the created array.
    public final int index;

    /**
     * No range check. Indexes outside 0 to 28 select the default branch at call time.
     */
    public ClientDataVectorArrayFactory(int index)
    {
        this.index = index;
    }

    /**
     * In every case except 26, a negative value throws NegativeArraySizeException and zero gives
     * an empty array. For example, index 21 with value 2 returns an XmlDateTime array holding two
     * nulls.
     */
    @Override
    public final Object apply(int value)
    {
        // String is used for 1, 5, 18 and 28. STTrueFalseBlank.Enum is used for 2, 3, 4, 6, 9, 11,
        // 13 and 17, and STTrueFalseBlank for 10, 12, 14 and 15. BigInteger is used for 7 and 16,
        // and XmlDateTime for 21 and 27. Every other index has its own type.
        switch (this.index)
        {
            case 1:
            {
                int fourBytes = CTClientDataImpl.d;
                String[] strings = new String[value];
                return strings;
            }
            case 17:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 20:
            {
                // Elements are the project's ValueEntry type, not a schema type, and the array
                // starts with all slots null.
                ValueEntry[] entries = new ValueEntry[value];
                return entries;
            }
            case 2:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 21:
            {
                int fourBytes = CTVectorImpl.d;
                XmlDateTime[] dateTimes = new XmlDateTime[value];
                return dateTimes;
            }
            case 0:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlString[] xmlStrings = new XmlString[value];
                return xmlStrings;
            }
            case 7:
            {
                int fourBytes = CTClientDataImpl.d;
                BigInteger[] bigIntegers = new BigInteger[value];
                return bigIntegers;
            }
            case 26:
            {
                // The only case whose array is not built here. The null-filled, exact-length
                // result the other cases give cannot be assumed for this one.
                return CTVectorImpl.w(value);
            }
            case 4:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 13:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 22:
            {
                int fourBytes = CTVectorImpl.d;
                XmlByte[] xmlBytes = new XmlByte[value];
                return xmlBytes;
            }
            case 25:
            {
                int fourBytes = CTVectorImpl.d;
                XmlUnsignedInt[] xmlUnsignedInts = new XmlUnsignedInt[value];
                return xmlUnsignedInts;
            }
            case 10:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank[] stTrueFalseBlanks = new STTrueFalseBlank[value];
                return stTrueFalseBlanks;
            }
            case 6:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 16:
            {
                int fourBytes = CTClientDataImpl.d;
                BigInteger[] bigIntegers = new BigInteger[value];
                return bigIntegers;
            }
            case 14:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank[] stTrueFalseBlanks = new STTrueFalseBlank[value];
                return stTrueFalseBlanks;
            }
            case 23:
            {
                int fourBytes = CTVectorImpl.d;
                XmlShort[] xmlShorts = new XmlShort[value];
                return xmlShorts;
            }
            case 19:
            {
                // Holds the project's ClientDataItem objects. The array is new and every slot
                // starts null.
                ClientDataItem[] items = new ClientDataItem[value];
                return items;
            }
            case 9:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 18:
            {
                String[] strings = new String[value];
                return strings;
            }
            case 27:
            {
                int fourBytes = CTVectorImpl.d;
                XmlDateTime[] dateTimes = new XmlDateTime[value];
                return dateTimes;
            }
            case 15:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank[] stTrueFalseBlanks = new STTrueFalseBlank[value];
                return stTrueFalseBlanks;
            }
            case 24:
            {
                int fourBytes = CTVectorImpl.d;
                XmlDouble[] xmlDoubles = new XmlDouble[value];
                return xmlDoubles;
            }
            case 5:
            {
                int fourBytes = CTClientDataImpl.d;
                String[] strings = new String[value];
                return strings;
            }
            case 12:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank[] stTrueFalseBlanks = new STTrueFalseBlank[value];
                return stTrueFalseBlanks;
            }
            case 8:
            {
                int fourBytes = CTClientDataImpl.d;
                // STCF is the element type used by ClientDataSecondSetter kind 20, and no other
                // index yields it.
                STCF[] stcfs = new STCF[value];
                return stcfs;
            }
            case 3:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 11:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 28:
            {
                int fourBytes = CTVectorImpl.d;
                String[] strings = new String[value];
                return strings;
            }
            // Every index from 0 to 28 has its own case, so only out-of-range indexes get here.
            // They receive an XmlUnsignedShort array instead of an error.
            default:
            {
                int fourBytes = CTVectorImpl.d;
                XmlUnsignedShort[] xmlUnsignedShorts = new XmlUnsignedShort[value];
                return xmlUnsignedShorts;
            }
        }
    }
}
