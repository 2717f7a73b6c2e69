/*
 * Creates a new array of length i whose component type depends on an int kind fixed at
 * construction. The possible types are BigInteger, String, STTrueFalseBlank,
 * STTrueFalseBlank.Enum, XmlInteger and XmlString. apply switches on the kind and allocates a new
 * array on every call, so no two calls share storage. Several kinds share a component type, so the
 * kind number alone does not identify the type without this table. Its IntFunction shape is the
 * one Stream.toArray and Collection.toArray accept for building typed arrays.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class TypeArrayAllocator implements IntFunction {
    /**
     * Set once. Values 0 to 28 choose a case, and any other value, negative included, gives an
     * STTrueFalseBlank.Enum array.
     */
    public final int kind;

    public TypeArrayAllocator(int kind) {
        this.kind = kind;
    }

    /**
     * The returned array has length i with every slot null. An i of 0 gives an empty array, and a
     * negative i throws NegativeArraySizeException. The declared return type is Object, so callers
     * cast it, for example to BigInteger[] for kind 0.
     */
    @Override
    public final Object apply(int i) {
        // Each branch reads CTClientDataImpl.a so that the class is initialized before allocating.
        switch (this.kind) {
            // Kinds 0, 3, 4, 16, 20 and 28 all produce BigInteger[]. For example, kind 4 with i =
            // 3 returns a BigInteger[3] holding three nulls.
            case 0: {
                int ignored = CTClientDataImpl.a;
                return new BigInteger[i];
            }
            case 1: {
                int ignored = CTClientDataImpl.a;
                // Only kinds 1 and 13 produce String[].
                return new String[i];
            }
            case 2: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[i];
            }
            case 3: {
                int ignored = CTClientDataImpl.a;
                return new BigInteger[i];
            }
            case 4: {
                int ignored = CTClientDataImpl.a;
                return new BigInteger[i];
            }
            case 5: {
                int ignored = CTClientDataImpl.a;
                // Kinds 5, 7, 9, 11, 15, 17, 18, 25 and 26 produce arrays of the STTrueFalseBlank
                // wrapper, not of its Enum. Casting one of these arrays to the other array type
                // throws ClassCastException.
                return new STTrueFalseBlank[i];
            }
            case 6: {
                int ignored = CTClientDataImpl.a;
                // Kinds 6, 10, 12, 23 and 24 produce XmlInteger[].
                return new XmlInteger[i];
            }
            case 7: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank[i];
            }
            case 8: {
                int ignored = CTClientDataImpl.a;
                // Kind 8 is the only kind that produces XmlString[].
                return new XmlString[i];
            }
            case 9: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank[i];
            }
            case 10: {
                int ignored = CTClientDataImpl.a;
                return new XmlInteger[i];
            }
            case 11: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank[i];
            }
            case 12: {
                int ignored = CTClientDataImpl.a;
                return new XmlInteger[i];
            }
            case 13: {
                int ignored = CTClientDataImpl.a;
                return new String[i];
            }
            case 14: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[i];
            }
            case 15: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank[i];
            }
            case 16: {
                int ignored = CTClientDataImpl.a;
                return new BigInteger[i];
            }
            case 17: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank[i];
            }
            case 18: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank[i];
            }
            case 19: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[i];
            }
            case 20: {
                int ignored = CTClientDataImpl.a;
                return new BigInteger[i];
            }
            case 21: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[i];
            }
            case 22: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[i];
            }
            case 23: {
                int ignored = CTClientDataImpl.a;
                return new XmlInteger[i];
            }
            case 24: {
                int ignored = CTClientDataImpl.a;
                return new XmlInteger[i];
            }
            case 25: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank[i];
            }
            case 26: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank[i];
            }
            case 27: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[i];
            }
            case 28: {
                int ignored = CTClientDataImpl.a;
                return new BigInteger[i];
            }
            // Kinds 2, 14, 19, 21, 22 and 27, and every value outside 0 to 28, produce
            // STTrueFalseBlank.Enum[].
            default: {
                int ignored = CTClientDataImpl.a;
                return new STTrueFalseBlank.Enum[i];
            }
        }
    }
}
