/*
 * A Function that maps an Integer index to one child element of a WordprocessingML simple field.
 * The id fixed at construction picks the accessor, so one class stands in for thirty distinct
 * calls. Some ids read an existing child with a get…Array(index) call. Others create a new child
 * at that position with insertNew…(index), which adds to the field's XML. Callers pass the index
 * through apply and get the element back as Object.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class IndexedFieldGetter implements Function {
    public final int id;
    public final CTSimpleFieldImpl field;

    public IndexedFieldGetter(CTSimpleFieldImpl field, int id) {
        this.id = id;
        this.field = field;
    }

    // Each id selects one getter or insert method of the wrapped field.
    @Override
    public final Object apply(Object obj) {
        // The argument must be an Integer: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int index = ((Integer) obj).intValue();
        switch (id) {
            // The get…Array cases expect an index of an element that already exists; the insertNew
            // cases place a new element at that position.
            case 0:
                return field.getCommentRangeEndArray(index);
            case 1:
                return field.insertNewCommentRangeEnd(index);
            case 2:
                return field.insertNewMoveFromRangeEnd(index);
            case 3:
                return field.getMoveToRangeEndArray(index);
            case 4:
                return field.insertNewMoveToRangeEnd(index);
            case 5:
                return field.getCustomXmlMoveToRangeStartArray(index);
            case 6:
                return field.insertNewCustomXmlMoveToRangeStart(index);
            case 7:
                return field.insertNewCustomXmlMoveFromRangeEnd(index);
            case 8:
                return field.getHyperlinkArray(index);
            case 9:
                return field.insertNewHyperlink(index);
            case 10:
                return field.getCustomXmlDelRangeEndArray(index);
            case 11:
                return field.insertNewCustomXmlDelRangeEnd(index);
            case 12:
                return field.getSdtArray(index);
            case 13:
                return field.insertNewSdt(index);
            case 14:
                return field.getRArray(index);
            case 15:
                return field.insertNewR(index);
            case 16:
                return field.getSmartTagArray(index);
            case 17:
                return field.insertNewSmartTag(index);
            case 18:
                return field.getOMathArray(index);
            case 19:
                return field.insertNewOMath(index);
            case 20:
                return field.getInsArray(index);
            case 21:
                return field.getCustomXmlMoveFromRangeStartArray(index);
            case 22:
                return field.insertNewCustomXmlMoveFromRangeStart(index);
            case 23:
                return field.getMoveFromRangeStartArray(index);
            case 24:
                return field.insertNewMoveFromRangeStart(index);
            case 25:
                return field.getCustomXmlDelRangeStartArray(index);
            case 26:
                return field.insertNewCustomXmlDelRangeStart(index);
            case 27:
                return field.getOMathParaArray(index);
            case 28:
                return field.insertNewOMathPara(index);
            // Every id outside 0 to 28, negatives included, lands here, so for example both 29 and
            // -1 insert a new ins element at the index.
            default:
                return field.insertNewIns(index);
        }
    }
}
