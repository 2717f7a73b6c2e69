/*
 * Writes one value into a chosen repeated element of a CTClientDataImpl XmlBeans object, so a
 * single BiConsumer type can stand for many different array setters. The int fixed at construction
 * picks which CTClientDataImpl method accept calls. accept then receives the element position and
 * the value, casts both to the types that method needs and forwards them.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class IndexedXmlSetter implements BiConsumer {
    public final CTClientDataImpl clientData;
    /**
     * Picks the target method in accept: 0 to 28 each name one method, and any other value,
     * negatives included, falls through to setAutoScaleArray.
     */
    public final int index;

    public IndexedXmlSetter(CTClientDataImpl clientData, int index) {
        this.index = index;
        this.clientData = clientData;
    }

    @Override
    public final void accept(Object position, Object value) {
        int selector = this.index;
        CTClientDataImpl data = this.clientData;
        // position must be an Integer; a null position throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        int arrayIndex = (Integer) position;
        // Methods named set or xset replace the element already at arrayIndex, while insert
        // methods add a new element there and shift later ones up, as XmlBeans generated array
        // accessors do. The xset variants take XmlBeans wrapper types (STTrueFalseBlank,
        // XmlInteger, XmlString) rather than plain Enum, String or BigInteger values. A value of
        // the wrong type for the chosen case fails with ClassCastException before the XML is
        // touched.
        switch (selector) {
            case 0:
                data.xsetRecalcAlwaysArray(arrayIndex, (STTrueFalseBlank) value);
                break;
            case 1:
                data.setValidIdsArray(arrayIndex, (STTrueFalseBlank.Enum) value);
                break;
            case 2:
                // With index 2, accept(0, v) becomes insertValidIds(0, v), which places v ahead of
                // any existing ValidIds element.
                data.insertValidIds(arrayIndex, (STTrueFalseBlank.Enum) value);
                break;
            case 3:
                data.xsetMapOCXArray(arrayIndex, (STTrueFalseBlank) value);
                break;
            case 4:
                data.setSecretEditArray(arrayIndex, (STTrueFalseBlank.Enum) value);
                break;
            case 5:
                data.insertSecretEdit(arrayIndex, (STTrueFalseBlank.Enum) value);
                break;
            case 6:
                data.xsetFirstButtonArray(arrayIndex, (STTrueFalseBlank) value);
                break;
            case 7:
                data.xsetDefaultSizeArray(arrayIndex, (STTrueFalseBlank) value);
                break;
            case 8:
                data.setFmlaMacroArray(arrayIndex, (String) value);
                break;
            case 9:
                data.xsetWidthMinArray(arrayIndex, (XmlInteger) value);
                break;
            case 10:
                data.insertFmlaMacro(arrayIndex, (String) value);
                break;
            case 11:
                data.setTextHAlignArray(arrayIndex, (String) value);
                break;
            case 12:
                data.insertTextHAlign(arrayIndex, (String) value);
                break;
            case 13:
                data.setJustLastXArray(arrayIndex, (STTrueFalseBlank.Enum) value);
                break;
            case 14:
                data.insertJustLastX(arrayIndex, (STTrueFalseBlank.Enum) value);
                break;
            case 15:
                data.xsetPageArray(arrayIndex, (XmlInteger) value);
                break;
            case 16:
                data.setCameraArray(arrayIndex, (STTrueFalseBlank.Enum) value);
                break;
            case 17:
                data.insertCamera(arrayIndex, (STTrueFalseBlank.Enum) value);
                break;
            case 18:
                data.xsetRowArray(arrayIndex, (XmlInteger) value);
                break;
            case 19:
                data.setColumnArray(arrayIndex, (BigInteger) value);
                break;
            case 20:
                data.insertColumn(arrayIndex, (BigInteger) value);
                break;
            case 21:
                data.xsetColHiddenArray(arrayIndex, (STTrueFalseBlank) value);
                break;
            case 22:
                data.xsetLCTArray(arrayIndex, (XmlString) value);
                break;
            case 23:
                data.setVTEditArray(arrayIndex, (BigInteger) value);
                break;
            case 24:
                data.insertVTEdit(arrayIndex, (BigInteger) value);
                break;
            case 25:
                data.setFmlaLinkArray(arrayIndex, (String) value);
                break;
            case 26:
                data.insertFmlaLink(arrayIndex, (String) value);
                break;
            case 27:
                data.xsetUIObjArray(arrayIndex, (STTrueFalseBlank) value);
                break;
            case 28:
                data.xsetColoredArray(arrayIndex, (STTrueFalseBlank) value);
                break;
            // Reached for 29 and above and for negative selectors, so any out-of-range selector
            // still writes AutoScale instead of failing.
            default:
                data.setAutoScaleArray(arrayIndex, (STTrueFalseBlank.Enum) value);
        }

    }
}
