/*
 * Writes one value into an indexed position of a repeated child list of an XMLBeans ClientData
 * object, with the list and the form of write fixed by the selector. The set*Array and insert*
 * calls take plain Java values, but the xset*Array branches take schema-typed XML objects instead,
 * so the value type the caller must pass depends on the selector. Every call changes the shared
 * target in place: insert branches lengthen their list by one, while set and xset branches keep
 * its length.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

// Sets or inserts the element at an index of the list picked by the selector.
public final class ClientDataValueSetter implements BiConsumer {
    /**
     * Values outside 0 to 28 map to xsetVTEditArray, which expects an XmlInteger.
     */
    public final int selector;
    public final CTClientDataImpl target;

    public ClientDataValueSetter(CTClientDataImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object i, Object o) {
        // Both arguments are cast before the call, so a null or non-Integer index fails right
        // there. For instance, selector 18 needs an STTrueFalseBlank object while selector 19
        // needs an STTrueFalseBlank.Enum, and passing one where the other is expected throws
        // ClassCastException.
        switch (selector) {
            case 0: target.insertSel((int) i, (BigInteger) o); break;
            case 1: target.setScriptLanguageArray((int) i, (BigInteger) o); break;
            case 2: target.insertScriptLanguage((int) i, (BigInteger) o); break;
            case 3: target.setUIObjArray((int) i, (STTrueFalseBlank.Enum) o); break;
            case 4: target.insertUIObj((int) i, (STTrueFalseBlank.Enum) o); break;
            case 5: target.insertMoveWithCells((int) i, (STTrueFalseBlank.Enum) o); break;
            case 6: target.setTextVAlignArray((int) i, (String) o); break;
            case 7: target.insertTextVAlign((int) i, (String) o); break;
            case 8: target.setFmlaGroupArray((int) i, (String) o); break;
            case 9: target.insertFmlaGroup((int) i, (String) o); break;
            case 10: target.setDefaultSizeArray((int) i, (STTrueFalseBlank.Enum) o); break;
            case 11: target.insertDefaultSize((int) i, (STTrueFalseBlank.Enum) o); break;
            case 12: target.setDropStyleArray((int) i, (String) o); break;
            case 13: target.insertDropStyle((int) i, (String) o); break;
            case 14: target.setSizeWithCellsArray((int) i, (STTrueFalseBlank.Enum) o); break;
            case 15: target.insertSizeWithCells((int) i, (STTrueFalseBlank.Enum) o); break;
            case 16: target.setCheckedArray((int) i, (BigInteger) o); break;
            case 17: target.insertChecked((int) i, (BigInteger) o); break;
            case 18: target.xsetHorizArray((int) i, (STTrueFalseBlank) o); break;
            case 19: target.setNoThreeDArray((int) i, (STTrueFalseBlank.Enum) o); break;
            case 20: target.insertNoThreeD((int) i, (STTrueFalseBlank.Enum) o); break;
            case 21: target.setColHiddenArray((int) i, (STTrueFalseBlank.Enum) o); break;
            case 22: target.xsetRowHiddenArray((int) i, (STTrueFalseBlank) o); break;
            case 23: target.xsetHelpArray((int) i, (STTrueFalseBlank) o); break;
            case 24: target.insertColHidden((int) i, (STTrueFalseBlank.Enum) o); break;
            case 25: target.setMultiLineArray((int) i, (STTrueFalseBlank.Enum) o); break;
            case 26: target.insertMultiLine((int) i, (STTrueFalseBlank.Enum) o); break;
            case 27: target.xsetIncArray((int) i, (XmlInteger) o); break;
            case 28: target.xsetJustLastXArray((int) i, (STTrueFalseBlank) o); break;
            default: target.xsetVTEditArray((int) i, (XmlInteger) o); break;
        }
    }
}
