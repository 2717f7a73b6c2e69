/*
 * Maps an integer index to an element of one of the repeating child arrays of a
 * CTSdtContentCellImpl, either reading the element at that index or inserting a new one there, so
 * the XMLBeans accessors can be used as a plain java.util.function.Function. The kind fixed at
 * construction picks the array and the operation once, and each apply call only supplies the
 * index. Every call goes straight to the wrapped target, so inserts change that shared XML object.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellAccessor implements Function {
    /**
     * Selector for the switch in apply: 0 to 24 each pick one accessor, and any other value,
     * negative or above 24, falls to insertNewPermStart.
     */
    public final int kind;
    /**
     * The XML object all calls read from or insert into; the constructor stores the reference as
     * given.
     */
    public final CTSdtContentCellImpl target;

    public SdtContentCellAccessor(CTSdtContentCellImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects which array getter or inserter receives the index.
    @Override
    public final Object apply(Object o) {
        // Unboxing the raw argument means a null input throws NullPointerException and a
        // non-Integer throws ClassCastException before the target is touched.
        int index = (Integer) o;
        switch (kind) {
            case 0:
                return target.getCustomXmlInsRangeEndArray(index);
            case 1:
                return target.insertNewCustomXmlInsRangeEnd(index);
            case 2:
                return target.getCustomXmlDelRangeStartArray(index);
            case 3:
                return target.insertNewCustomXmlDelRangeStart(index);
            case 4:
                return target.getMoveToRangeStartArray(index);
            case 5:
                return target.insertNewMoveToRangeStart(index);
            case 6:
                return target.getPermEndArray(index);
            case 7:
                return target.insertNewPermEnd(index);
            case 8:
                return target.getMoveFromRangeStartArray(index);
            case 9:
                return target.getTcArray(index);
            case 10:
                return target.insertNewTc(index);
            case 11:
                return target.getBookmarkStartArray(index);
            case 12:
                return target.insertNewBookmarkStart(index);
            case 13:
                return target.getCustomXmlInsRangeStartArray(index);
            case 14:
                return target.insertNewCustomXmlInsRangeStart(index);
            case 15:
                return target.getMoveFromRangeEndArray(index);
            case 16:
                return target.insertNewMoveFromRangeEnd(index);
            case 17:
                return target.insertNewMoveFromRangeStart(index);
            case 18:
                return target.getCustomXmlMoveFromRangeStartArray(index);
            case 19:
                return target.insertNewCustomXmlMoveFromRangeStart(index);
            case 20:
                return target.getInsArray(index);
            case 21:
                return target.insertNewIns(index);
            case 22:
                return target.getOMathParaArray(index);
            case 23:
                return target.insertNewOMathPara(index);
            case 24:
                return target.getPermStartArray(index);
            default:
                return target.insertNewPermStart(index);
        }
    }
}
