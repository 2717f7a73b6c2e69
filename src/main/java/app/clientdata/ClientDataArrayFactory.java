/*
 * Maps an integer selector to a fixed array element type and allocates arrays of that type at a
 * requested length, for callers that need a typed array without naming the type. The selector is
 * fixed at construction, so each instance always produces the same element type, and only the
 * length varies per call. Selector values outside 0 to 28, including negatives, fall through to
 * the default branch and yield String arrays.
 */
package app.clientdata;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

// Creates an array of the element type picked by the selector.
public final class ClientDataArrayFactory implements IntFunction {
    /**
     * Chosen once and never changed; for example, selector 7 gives XmlInteger arrays on every
     * call.
     */
    public final int selector;

    public ClientDataArrayFactory(int selector) {
        this.selector = selector;
    }

    /**
     * The length comes straight from the caller; a negative value throws
     * NegativeArraySizeException and zero gives an empty array. Several selectors share an element
     * type, so the returned array type does not identify the selector.
     */
    @Override
    public Object apply(int length) {
        // The raw IntFunction makes the return type Object, so the caller must cast the result to
        // the matching array type, such as BigInteger[] for selector 2, or get a
        // ClassCastException.
        switch (selector) {
            case 0: return new STTrueFalseBlank.Enum[length];
            case 1: return new STTrueFalseBlank.Enum[length];
            case 2: return new BigInteger[length];
            case 3: return new STTrueFalseBlank[length];
            case 4: return new STTrueFalseBlank[length];
            case 5: return new STTrueFalseBlank[length];
            case 6: return new STTrueFalseBlank[length];
            case 7: return new XmlInteger[length];
            case 8: return new STTrueFalseBlank.Enum[length];
            case 9: return new XmlString[length];
            case 10: return new STTrueFalseBlank[length];
            case 11: return new STTrueFalseBlank.Enum[length];
            case 12: return new STTrueFalseBlank.Enum[length];
            case 13: return new String[length];
            case 14: return new STTrueFalseBlank.Enum[length];
            case 15: return new XmlString[length];
            case 16: return new STTrueFalseBlank[length];
            case 17: return new XmlInteger[length];
            case 18: return new XmlInteger[length];
            case 19: return new STTrueFalseBlank[length];
            case 20: return new STTrueFalseBlank.Enum[length];
            case 21: return new BigInteger[length];
            case 22: return new BigInteger[length];
            case 23: return new STTrueFalseBlank[length];
            case 24: return new STTrueFalseBlank.Enum[length];
            case 25: return new STTrueFalseBlank[length];
            case 26: return new STTrueFalseBlank[length];
            case 27: return new String[length];
            case 28: return new String[length];
            default: return new String[length];
        }
    }
}
