/*
 * Exposes a single indexed accessor on a CTSdtContentRunImpl element as a Function, so callers can
 * handle "get the i-th element" and "insert a new element at i" the same way. The kind fixed at
 * construction picks the child list and whether the call reads or inserts. apply unboxes the
 * index, forwards it unchanged to the matching method, and returns whatever element the target
 * hands back.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

/** Indexed get or insert on a run content element; {@code kind} selects the element list. */
public final class ElementGetterAdapter implements Function {
    /**
     * Fixed for the life of the adapter, so every apply call on one instance reaches the same list
     * and operation. Values 0 to 28 are matched explicitly, and anything else, including
     * negatives, takes the default branch, which inserts.
     */
    public final int kind;
    public final CTSdtContentRunImpl target;

    public ElementGetterAdapter(CTSdtContentRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object indexValue) {
        // The argument must be an Integer. Any other type fails this cast, and null fails unboxing
        // with a NullPointerException, both before the target is touched.
        int index = (Integer) indexValue;
        return switch (kind) {
            case 0 -> target.getCommentRangeEndArray(index);
            case 1 -> target.getCustomXmlMoveFromRangeEndArray(index);
            case 2 -> target.insertNewCustomXmlMoveFromRangeEnd(index);
            case 3 -> target.getInsArray(index);
            case 4 -> target.insertNewIns(index);
            case 5 -> target.getCustomXmlDelRangeStartArray(index);
            case 6 -> target.getOMathParaArray(index);
            case 7 -> target.insertNewOMathPara(index);
            case 8 -> target.getSdtArray(index);
            case 9 -> target.insertNewSdt(index);
            case 10 -> target.getBookmarkStartArray(index);
            case 11 -> target.insertNewBookmarkStart(index);
            case 12 -> target.getDelArray(index);
            case 13 -> target.insertNewDel(index);
            case 14 -> target.insertNewCustomXmlDelRangeStart(index);
            case 15 -> target.getMoveFromRangeStartArray(index);
            case 16 -> target.insertNewMoveFromRangeStart(index);
            case 17 -> target.getOMathArray(index);
            case 18 -> target.insertNewOMath(index);
            case 19 -> target.getCommentRangeStartArray(index);
            case 20 -> target.insertNewCommentRangeStart(index);
            case 21 -> target.getProofErrArray(index);
            case 22 -> target.insertNewProofErr(index);
            case 23 -> target.getRArray(index);
            case 24 -> target.insertNewR(index);
            case 25 -> target.getHyperlinkArray(index);
            case 26 -> target.insertNewHyperlink(index);
            case 27 -> target.getMoveFromRangeEndArray(index);
            case 28 -> target.getCustomXmlMoveFromRangeStartArray(index);
            default -> target.insertNewCustomXmlMoveFromRangeStart(index);
        };
    }
}
