package app.clientdata;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

// Creates an array of the element type picked by the selector.
public final class ClientDataArrayFactory implements IntFunction {
    /**
     * Fixed at construction, so one instance always builds arrays of a single element type.
     */
    public final int selector;

    /**
     * Any selector outside 0 to 28, including negatives, falls through to the default case and
     * yields a String array.
     */
    public ClientDataArrayFactory(int selector) {
        this.selector = selector;
    }

    /**
     * The length i comes straight from the caller; a negative value throws
     * NegativeArraySizeException and zero gives an empty array. Several selectors share an element
     * type, so the returned array type does not identify the selector.
     */
    @Override
    public Object apply(int i) {
        switch (selector) {
            case 0: return new STTrueFalseBlank.Enum[i];
            case 1: return new STTrueFalseBlank.Enum[i];
            case 2: return new BigInteger[i];
            case 3: return new STTrueFalseBlank[i];
            case 4: return new STTrueFalseBlank[i];
            case 5: return new STTrueFalseBlank[i];
            case 6: return new STTrueFalseBlank[i];
            case 7: return new XmlInteger[i];
            case 8: return new STTrueFalseBlank.Enum[i];
            case 9: return new XmlString[i];
            case 10: return new STTrueFalseBlank[i];
            case 11: return new STTrueFalseBlank.Enum[i];
            case 12: return new STTrueFalseBlank.Enum[i];
            case 13: return new String[i];
            case 14: return new STTrueFalseBlank.Enum[i];
            case 15: return new XmlString[i];
            case 16: return new STTrueFalseBlank[i];
            case 17: return new XmlInteger[i];
            case 18: return new XmlInteger[i];
            case 19: return new STTrueFalseBlank[i];
            case 20: return new STTrueFalseBlank.Enum[i];
            case 21: return new BigInteger[i];
            case 22: return new BigInteger[i];
            case 23: return new STTrueFalseBlank[i];
            case 24: return new STTrueFalseBlank.Enum[i];
            case 25: return new STTrueFalseBlank[i];
            case 26: return new STTrueFalseBlank[i];
            case 27: return new String[i];
            case 28: return new String[i];
            default: return new String[i];
        }
    }
}
