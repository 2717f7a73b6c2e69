/*
 * Dispatches a write on an XMLBeans ClientData object to one of its repeated child lists, with
 * both the list and the kind of write fixed by the selector given at construction. The set*Array
 * calls replace the value already at the index, while the insert* calls add a new entry there and
 * push later entries back, so the same index means different things depending on the selector. The
 * target may be held elsewhere too, and every accept call changes that object in place.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

// Sets or inserts the element at an index of the list picked by the selector.
public final class ClientDataArraySetter implements BiConsumer {
    /**
     * Values 0 to 28 pick a specific call; anything else, such as 29 or -1, ends up in
     * setMoveWithCellsArray.
     */
    public final int selector;
    public final CTClientDataImpl target;

    public ClientDataArraySetter(CTClientDataImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object i, Object o) {
        // The index is cast to int through Integer unboxing, so a null index throws
        // NullPointerException and a Long throws ClassCastException. The value is cast to the type
        // that branch expects, such as BigInteger for selector 3, and a mismatched type throws
        // ClassCastException before target is touched.
        switch (selector) {
            case 0: target.setPrintObjectArray((int) i, (STTrueFalseBlank.Enum) o); break;
            case 1: target.insertPrintObject((int) i, (STTrueFalseBlank.Enum) o); break;
            case 2: target.insertAutoFill((int) i, (STTrueFalseBlank.Enum) o); break;
            case 3: target.setWidthMinArray((int) i, (BigInteger) o); break;
            case 4: target.insertWidthMin((int) i, (BigInteger) o); break;
            case 5: target.setLockedArray((int) i, (STTrueFalseBlank.Enum) o); break;
            case 6: target.insertLocked((int) i, (STTrueFalseBlank.Enum) o); break;
            case 7: target.xsetScriptExtendedArray((int) i, (XmlString) o); break;
            case 8: target.setNoThreeD2Array((int) i, (STTrueFalseBlank.Enum) o); break;
            case 9: target.insertNoThreeD2((int) i, (STTrueFalseBlank.Enum) o); break;
            case 10: target.setVisibleArray((int) i, (STTrueFalseBlank.Enum) o); break;
            case 11: target.insertVisible((int) i, (STTrueFalseBlank.Enum) o); break;
            case 12: target.setScriptExtendedArray((int) i, (String) o); break;
            case 13: target.insertScriptExtended((int) i, (String) o); break;
            case 14: target.setMinArray((int) i, (BigInteger) o); break;
            case 15: target.insertMin((int) i, (BigInteger) o); break;
            case 16: target.setCFArray((int) i, (String) o); break;
            case 17: target.insertCF((int) i, (String) o); break;
            case 18: target.setMaxArray((int) i, (BigInteger) o); break;
            case 19: target.insertMax((int) i, (BigInteger) o); break;
            case 20: target.setColoredArray((int) i, (STTrueFalseBlank.Enum) o); break;
            case 21: target.insertColored((int) i, (STTrueFalseBlank.Enum) o); break;
            case 22: target.xsetFmlaGroupArray((int) i, (XmlString) o); break;
            case 23: target.setIncArray((int) i, (BigInteger) o); break;
            case 24: target.insertInc((int) i, (BigInteger) o); break;
            case 25: target.setMultiSelArray((int) i, (String) o); break;
            case 26: target.insertMultiSel((int) i, (String) o); break;
            case 27: target.setLCTArray((int) i, (String) o); break;
            case 28: target.insertLCT((int) i, (String) o); break;
            default: target.setMoveWithCellsArray((int) i, (STTrueFalseBlank.Enum) o); break;
        }
    }
}
