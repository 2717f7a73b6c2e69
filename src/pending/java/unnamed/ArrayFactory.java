/*
 * Allocates a typed array of the requested length, with the element type chosen by the kind number
 * given at construction; the result comes back as a plain Object that callers cast to the array
 * type they expect. Kinds 0 to 18 first read the static a of CTClientDataImpl, 19 and 20 that of
 * CTProtectedRangeImpl, and 21 upward that of CTVectorImpl. Every branch except 26 then creates a
 * fresh array whose slots are all null.
 */
package unnamed;

import com.microsoft.schemas.office.excel.STCF;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ArrayFactory implements IntFunction {

    /**
     * Fixed selector. Several kinds share an element type, so the type alone does not tell which
     * kind produced an array.
     */
    public final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    /**
     * In every branch that allocates here, a negative size throws NegativeArraySizeException and
     * size 0 gives an empty array. For example, kind 8 with size 3 returns a BigInteger[3] holding
     * three nulls.
     */
    @Override
    public final Object apply(int size) {
        switch (kind) {
            case 0: {
                int i = CTClientDataImpl.a;
                return new XmlInteger[size];
            }
            case 1: {
                int i = CTClientDataImpl.a;
                return new XmlString[size];
            }
            case 2: {
                int i = CTClientDataImpl.a;
                return new String[size];
            }
            case 3: {
                int i = CTClientDataImpl.a;
                // Kinds 3, 4, 5, 7, 10, 12, 14 and 18 give STTrueFalseBlank.Enum arrays, while 11,
                // 13, 15 and 16 give arrays of STTrueFalseBlank itself. The two array types are
                // not interchangeable, so casting one to the other throws ClassCastException.
                return new STTrueFalseBlank.Enum[size];
            }
            case 4: {
                int i = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[size];
            }
            case 5: {
                int i = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[size];
            }
            case 6: {
                int i = CTClientDataImpl.a;
                return new String[size];
            }
            case 7: {
                int i = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[size];
            }
            case 8: {
                int i = CTClientDataImpl.a;
                return new BigInteger[size];
            }
            case 9: {
                int i = CTClientDataImpl.a;
                return new STCF[size];
            }
            case 10: {
                int i = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[size];
            }
            case 11: {
                int i = CTClientDataImpl.a;
                return new STTrueFalseBlank[size];
            }
            case 12: {
                int i = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[size];
            }
            case 13: {
                int i = CTClientDataImpl.a;
                return new STTrueFalseBlank[size];
            }
            case 14: {
                int i = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[size];
            }
            case 15: {
                int i = CTClientDataImpl.a;
                return new STTrueFalseBlank[size];
            }
            case 16: {
                int i = CTClientDataImpl.a;
                return new STTrueFalseBlank[size];
            }
            case 17: {
                int i = CTClientDataImpl.a;
                return new BigInteger[size];
            }
            case 18: {
                int i = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[size];
            }
            case 19: {
                // Kinds 19 and 20 read from CTProtectedRangeImpl and return String and XmlString
                // arrays respectively.
                int i = CTProtectedRangeImpl.a;
                return new String[size];
            }
            case 20: {
                int i = CTProtectedRangeImpl.a;
                return new XmlString[size];
            }
            case 21: {
                int i = CTVectorImpl.a;
                return new XmlDateTime[size];
            }
            case 22: {
                int i = CTVectorImpl.a;
                return new XmlByte[size];
            }
            case 23: {
                int i = CTVectorImpl.a;
                return new XmlShort[size];
            }
            case 24: {
                int i = CTVectorImpl.a;
                return new XmlDouble[size];
            }
            case 25: {
                int i = CTVectorImpl.a;
                return new XmlUnsignedInt[size];
            }
            case 26: {
                // The only branch that does not allocate here: it returns whatever CTVectorImpl.s
                // yields for the size, and it reads no static field first.
                return CTVectorImpl.s(size);
            }
            case 27: {
                int i = CTVectorImpl.a;
                return new XmlDateTime[size];
            }
            case 28: {
                int i = CTVectorImpl.a;
                return new String[size];
            }
            // Reached by kind 29 and by any other unlisted value, negatives included, giving an
            // XmlUnsignedShort array.
            default: {
                int i = CTVectorImpl.a;
                return new XmlUnsignedShort[size];
            }
        }
    }
}
