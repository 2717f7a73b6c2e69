/*
 * Creates an empty array of the requested length, with the element type picked by a selector fixed
 * at construction. The array is returned through the raw IntFunction interface as Object, so
 * callers must cast it. apply switches on the selector and calls a private helper that allocates
 * the array, except case 28, which returns whatever CTVectorImpl.x yields for the length. Many
 * selectors share a type: 0, 6, 7, 8, 10, 13, 15, 17 and 21 all give STTrueFalseBlank.Enum arrays,
 * and 23 and every unlisted value give XmlDateTime arrays.
 */
package app.clientdata;

import app.model.ListItem;

import com.microsoft.schemas.office.excel.STCF;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/** Creates a typed array of the requested length; the selector picks the element type. */
public final class ClientDataArrayFactory2 implements IntFunction {

    /**
     * Not validated; any value outside 0 to 28 behaves like 23.
     */
    public final int selector;

    public ClientDataArrayFactory2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(int length) {
        // Each helper returns a new array on every call, with all slots null. A negative length
        // makes those helpers throw NegativeArraySizeException.
        switch (this.selector) {
            case 0:
                return this.newTrueFalseBlankEnumArray(length);
            case 1:
                return this.newXmlStringArray(length);
            case 2:
                return this.newTrueFalseBlankArray(length);
            case 3:
                return this.newXmlIntegerArray(length);
            case 4:
                return this.newXmlStringArray(length);
            case 5:
                return this.newStringArray(length);
            case 6:
                return this.newTrueFalseBlankEnumArray(length);
            case 7:
                return this.newTrueFalseBlankEnumArray(length);
            case 8:
                return this.newTrueFalseBlankEnumArray(length);
            case 9:
                return this.newStringArray(length);
            case 10:
                return this.newTrueFalseBlankEnumArray(length);
            case 11:
                return this.newBigIntegerArray(length);
            case 12:
                // Selector 12 is the only one that gives STCF arrays, and 22 the only one that
                // gives ListItem arrays.
                return this.newCfArray(length);
            case 13:
                return this.newTrueFalseBlankEnumArray(length);
            case 14:
                return this.newTrueFalseBlankArray(length);
            case 15:
                return this.newTrueFalseBlankEnumArray(length);
            case 16:
                return this.newTrueFalseBlankArray(length);
            case 17:
                return this.newTrueFalseBlankEnumArray(length);
            case 18:
                return this.newTrueFalseBlankArray(length);
            case 19:
                return this.newTrueFalseBlankArray(length);
            case 20:
                return this.newBigIntegerArray(length);
            case 21:
                return this.newTrueFalseBlankEnumArray(length);
            case 22:
                return this.newListItemArray(length);
            case 23:
                return this.newXmlDateTimeArray(length);
            case 24:
                return this.newXmlByteArray(length);
            case 25:
                return this.newXmlShortArray(length);
            case 26:
                return this.newXmlDoubleArray(length);
            case 27:
                return this.newXmlUnsignedIntArray(length);
            case 28:
                return CTVectorImpl.x(length);
            default:
                return this.newXmlDateTimeArray(length);
        }
    }

    /**
     * The array's runtime type is STTrueFalseBlank.Enum[], so storing any other kind of object
     * into it through an Object[] view throws ArrayStoreException.
     */
    private STTrueFalseBlank.Enum[] newTrueFalseBlankEnumArray(int length) {
        return new STTrueFalseBlank.Enum[length];
    }

    private STTrueFalseBlank[] newTrueFalseBlankArray(int length) {
        return new STTrueFalseBlank[length];
    }

    private XmlString[] newXmlStringArray(int length) {
        return new XmlString[length];
    }

    private XmlInteger[] newXmlIntegerArray(int length) {
        return new XmlInteger[length];
    }

    /**
     * Used by selectors 5 and 9; apply(3) there yields a String array of three nulls.
     */
    private String[] newStringArray(int length) {
        return new String[length];
    }

    /**
     * Shared by selectors 11 and 20.
     */
    private BigInteger[] newBigIntegerArray(int length) {
        return new BigInteger[length];
    }

    private STCF[] newCfArray(int length) {
        return new STCF[length];
    }

    private ListItem[] newListItemArray(int length) {
        return new ListItem[length];
    }

    /**
     * Used by selector 23 and the default branch, so apply(0) with selector 40 returns an empty
     * XmlDateTime array.
     */
    private XmlDateTime[] newXmlDateTimeArray(int length) {
        return new XmlDateTime[length];
    }

    private XmlByte[] newXmlByteArray(int length) {
        return new XmlByte[length];
    }

    private XmlShort[] newXmlShortArray(int length) {
        return new XmlShort[length];
    }

    private XmlDouble[] newXmlDoubleArray(int length) {
        return new XmlDouble[length];
    }

    /**
     * Only selector 27 reaches this helper.
     */
    private XmlUnsignedInt[] newXmlUnsignedIntArray(int length) {
        return new XmlUnsignedInt[length];
    }

}
