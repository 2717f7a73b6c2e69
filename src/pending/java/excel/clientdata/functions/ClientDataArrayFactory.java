/*
 * Creates a new, empty typed array of a requested length, with the element type picked by an int
 * index fixed at construction. Each call allocates a fresh array whose slots are all null and
 * keeps no reference to it. The element types are the value types taken by the client data setters
 * and inserters in this package. No client data instance is held or needed.
 */
package excel.clientdata.functions;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Raw IntFunction, so the array comes back typed as Object. Callers must cast it to the array type
 * of their index, for example (String[]) for index 8.
 */
public final class ClientDataArrayFactory implements IntFunction
{

    // Selects the element type of the created array.
    public final int index;

    /**
     * Any int is accepted. Indexes outside 0 to 28 select the default branch when apply runs.
     */
    public ClientDataArrayFactory(int index)
    {
        this.index = index;
    }

    /**
     * A negative value throws NegativeArraySizeException, and zero gives an empty array of the
     * chosen type. For example, index 2 with value 3 returns a BigInteger array of length 3
     * holding three nulls.
     */
    @Override
    public final Object apply(int value)
    {
        // Several indexes share an element type. String is used for 4, 6, 8, 13, 14, 15 and 24,
        // and XmlString for 1, 3, 7, 9, 12, 16, 19 and 27. STTrueFalseBlank.Enum is used for 0,
        // 21, 25 and 26, and STTrueFalseBlank for 5, 17, 20 and 28. BigInteger is used for 2, 10
        // and 23, and XmlInteger for 11, 18, 22 and the default.
        switch (this.index)
        {
            case 0:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 2:
            {
                int fourBytes = CTClientDataImpl.d;
                BigInteger[] bigIntegers = new BigInteger[value];
                return bigIntegers;
            }
            case 8:
            {
                int fourBytes = CTClientDataImpl.d;
                String[] strings = new String[value];
                return strings;
            }
            case 6:
            {
                int fourBytes = CTClientDataImpl.d;
                String[] strings = new String[value];
                return strings;
            }
            case 1:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlString[] xmlStrings = new XmlString[value];
                return xmlStrings;
            }
            case 9:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlString[] xmlStrings = new XmlString[value];
                return xmlStrings;
            }
            case 21:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 4:
            {
                int fourBytes = CTClientDataImpl.d;
                String[] strings = new String[value];
                return strings;
            }
            case 27:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlString[] xmlStrings = new XmlString[value];
                return xmlStrings;
            }
            case 18:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlInteger[] xmlIntegers = new XmlInteger[value];
                return xmlIntegers;
            }
            case 23:
            {
                int fourBytes = CTClientDataImpl.d;
                BigInteger[] bigIntegers = new BigInteger[value];
                return bigIntegers;
            }
            case 26:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 7:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlString[] xmlStrings = new XmlString[value];
                return xmlStrings;
            }
            case 17:
            {
                int fourBytes = CTClientDataImpl.d;
                // An STTrueFalseBlank array is a different array type from the
                // STTrueFalseBlank.Enum array of cases 0, 21, 25 and 26. Casting one to the other
                // throws ClassCastException.
                STTrueFalseBlank[] stTrueFalseBlanks = new STTrueFalseBlank[value];
                return stTrueFalseBlanks;
            }
            case 14:
            {
                int fourBytes = CTClientDataImpl.d;
                String[] strings = new String[value];
                return strings;
            }
            case 24:
            {
                int fourBytes = CTClientDataImpl.d;
                String[] strings = new String[value];
                return strings;
            }
            case 20:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank[] stTrueFalseBlanks = new STTrueFalseBlank[value];
                return stTrueFalseBlanks;
            }
            case 16:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlString[] xmlStrings = new XmlString[value];
                return xmlStrings;
            }
            case 22:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlInteger[] xmlIntegers = new XmlInteger[value];
                return xmlIntegers;
            }
            case 5:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank[] stTrueFalseBlanks = new STTrueFalseBlank[value];
                return stTrueFalseBlanks;
            }
            case 25:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank.Enum[] enums = new STTrueFalseBlank.Enum[value];
                return enums;
            }
            case 15:
            {
                int fourBytes = CTClientDataImpl.d;
                String[] strings = new String[value];
                return strings;
            }
            case 28:
            {
                int fourBytes = CTClientDataImpl.d;
                STTrueFalseBlank[] stTrueFalseBlanks = new STTrueFalseBlank[value];
                return stTrueFalseBlanks;
            }
            case 3:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlString[] xmlStrings = new XmlString[value];
                return xmlStrings;
            }
            case 13:
            {
                int fourBytes = CTClientDataImpl.d;
                String[] strings = new String[value];
                return strings;
            }
            case 19:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlString[] xmlStrings = new XmlString[value];
                return xmlStrings;
            }
            case 11:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlInteger[] xmlIntegers = new XmlInteger[value];
                return xmlIntegers;
            }
            case 12:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlString[] xmlStrings = new XmlString[value];
                return xmlStrings;
            }
            case 10:
            {
                int fourBytes = CTClientDataImpl.d;
                BigInteger[] bigIntegers = new BigInteger[value];
                return bigIntegers;
            }
            // Every index from 0 to 28 has its own case, so only out-of-range indexes get here.
            // They receive an XmlInteger array instead of an error.
            default:
            {
                int fourBytes = CTClientDataImpl.d;
                XmlInteger[] xmlIntegers = new XmlInteger[value];
                return xmlIntegers;
            }
        }
    }
}
