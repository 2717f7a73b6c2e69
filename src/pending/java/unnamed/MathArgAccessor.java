/*
 * Adapts one indexed accessor of an Office Math argument XML bean to java.util.function.Function,
 * turning an Integer index into a child element. The code given at construction picks which kind
 * of child is used. It also picks whether the call fetches an existing child at that index (a
 * get...Array call) or inserts a new one there (an insertNew call). One instance therefore serves
 * one child list, and several instances sharing a bean can give both a reader and an inserter for
 * the same kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgAccessor implements Function {

    /**
     * The bean that every apply call reads or changes.
     */
    public final CTOMathArgImpl arg;

    /**
     * Fixed selector for the switch in apply. Codes 0 to 28 map to the listed calls, and any other
     * value maps to insertNewAcc.
     */
    public final int operation;

    public MathArgAccessor(CTOMathArgImpl cTOMathArgImpl, int i) {
        this.operation = i;
        this.arg = cTOMathArgImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object t) {
        // The argument must be a non-null Integer, or a ClassCastException or NullPointerException
        // is thrown.
        int intValue = ((Integer) t).intValue();
        CTOMathArgImpl cTOMathArgImpl = this.arg;
        // Get cases return an existing child and fail when the index is out of range. Insert cases
        // add a new child at that index, move later children along, and return the new child.
        switch (this.operation) {
            case 0:
                return cTOMathArgImpl.getSSupArray(intValue);
            case 1:
                return cTOMathArgImpl.getCustomXmlMoveFromRangeEndArray(intValue);
            case 2:
                return cTOMathArgImpl.insertNewCustomXmlMoveFromRangeEnd(intValue);
            case 3:
                return cTOMathArgImpl.getDArray(intValue);
            case 4:
                return cTOMathArgImpl.insertNewD(intValue);
            case 5:
                return cTOMathArgImpl.getFArray(intValue);
            case 6:
                return cTOMathArgImpl.getOMathParaArray(intValue);
            case 7:
                return cTOMathArgImpl.insertNewOMathPara(intValue);
            case 8:
                return cTOMathArgImpl.getBookmarkStartArray(intValue);
            case 9:
                return cTOMathArgImpl.insertNewBookmarkStart(intValue);
            case 10:
                return cTOMathArgImpl.getFuncArray(intValue);
            case 11:
                return cTOMathArgImpl.insertNewFunc(intValue);
            case 12:
                return cTOMathArgImpl.getMoveFromRangeStartArray(intValue);
            case 13:
                return cTOMathArgImpl.insertNewMoveFromRangeStart(intValue);
            case 14:
                return cTOMathArgImpl.insertNewF(intValue);
            case 15:
                return cTOMathArgImpl.getRadArray(intValue);
            case 16:
                return cTOMathArgImpl.insertNewRad(intValue);
            case 17:
                return cTOMathArgImpl.getMoveFromRangeEndArray(intValue);
            case 18:
                return cTOMathArgImpl.insertNewMoveFromRangeEnd(intValue);
            case 19:
                return cTOMathArgImpl.getNaryArray(intValue);
            case 20:
                return cTOMathArgImpl.insertNewNary(intValue);
            case 21:
                return cTOMathArgImpl.getDelArray(intValue);
            case 22:
                return cTOMathArgImpl.insertNewDel(intValue);
            case 23:
                return cTOMathArgImpl.getBookmarkEndArray(intValue);
            case 24:
                return cTOMathArgImpl.insertNewBookmarkEnd(intValue);
            case 25:
                return cTOMathArgImpl.getMoveToRangeStartArray(intValue);
            case 26:
                return cTOMathArgImpl.insertNewMoveToRangeStart(intValue);
            case 27:
                return cTOMathArgImpl.getCommentRangeStartArray(intValue);
            case 28:
                return cTOMathArgImpl.getAccArray(intValue);
            // Covers code 29 and any other unlisted value, so an unexpected code inserts an
            // element instead of failing.
            default:
                return cTOMathArgImpl.insertNewAcc(intValue);
        }
    }
}
