/*
 * Reads or inserts an element at a boxed Integer index in one of sixteen repeated child arrays of
 * a CTOMathArgImpl, returning it as an Object. selector fixes both the array and whether the call
 * reads or inserts. Twenty-six of the thirty selectors form adjacent read/insert pairs on the same
 * array, for example 19 reads and 20 inserts into Nary.
 */
package ooxml.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class OMathArgAccessor implements Function {
    // Picks which array getter or inserter is called on target.
    public final int selector;
    public final CTOMathArgImpl target;

    public OMathArgAccessor(final CTOMathArgImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        final int index = (Integer) o;
        // The F array is split: selector 5 reads it and 14 inserts into it. Selectors 0 (SSup) and
        // 27 (CommentRangeStart) only read. The default inserts into Acc, so 29, 30 and -1 all
        // call insertNewAcc.
        return switch (selector) {
            case 0 -> target.getSSupArray(index);
            case 1 -> target.getCustomXmlMoveFromRangeEndArray(index);
            case 2 -> target.insertNewCustomXmlMoveFromRangeEnd(index);
            case 3 -> target.getDArray(index);
            case 4 -> target.insertNewD(index);
            case 5 -> target.getFArray(index);
            case 6 -> target.getOMathParaArray(index);
            case 7 -> target.insertNewOMathPara(index);
            case 8 -> target.getBookmarkStartArray(index);
            case 9 -> target.insertNewBookmarkStart(index);
            case 10 -> target.getFuncArray(index);
            case 11 -> target.insertNewFunc(index);
            case 12 -> target.getMoveFromRangeStartArray(index);
            case 13 -> target.insertNewMoveFromRangeStart(index);
            case 14 -> target.insertNewF(index);
            case 15 -> target.getRadArray(index);
            case 16 -> target.insertNewRad(index);
            case 17 -> target.getMoveFromRangeEndArray(index);
            case 18 -> target.insertNewMoveFromRangeEnd(index);
            case 19 -> target.getNaryArray(index);
            case 20 -> target.insertNewNary(index);
            case 21 -> target.getDelArray(index);
            case 22 -> target.insertNewDel(index);
            case 23 -> target.getBookmarkEndArray(index);
            case 24 -> target.insertNewBookmarkEnd(index);
            case 25 -> target.getMoveToRangeStartArray(index);
            case 26 -> target.insertNewMoveToRangeStart(index);
            case 27 -> target.getCommentRangeStartArray(index);
            case 28 -> target.getAccArray(index);
            default -> target.insertNewAcc(index);
        };
    }
}
