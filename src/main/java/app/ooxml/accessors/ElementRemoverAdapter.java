/*
 * Removes the element at a given position from one of a CTTcImpl's child lists, packaged as a
 * Consumer so callers can pass the removal around without knowing which list it targets. The kind
 * chosen at construction fixes the list. accept unboxes the index, hands it to the matching remove
 * method and returns nothing.
 */
package app.ooxml.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

/** Indexed removal on a table cell; {@code kind} selects the element list. */
public final class ElementRemoverAdapter implements Consumer {
    /**
     * Constant per instance. Values 0 to 28 map to named lists, and every other value, negative or
     * too large, falls through to removeSdt.
     */
    public final int kind;
    public final CTTcImpl target;

    public ElementRemoverAdapter(CTTcImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object indexValue) {
        // A non-Integer argument fails this cast and a null one fails unboxing, so bad input never
        // reaches any remove call.
        int index = (Integer) indexValue;
        switch (kind) {
            case 0 -> target.removeCustomXmlMoveToRangeStart(index);
            case 1 -> target.removeMoveToRangeStart(index);
            case 2 -> target.removeCustomXml(index);
            case 3 -> target.removeMoveTo(index);
            case 4 -> target.removeTbl(index);
            case 5 -> target.removeOMath(index);
            case 6 -> target.removeCommentRangeStart(index);
            case 7 -> target.removeCustomXmlDelRangeStart(index);
            case 8 -> target.removeAltChunk(index);
            case 9 -> target.removeCustomXmlDelRangeEnd(index);
            case 10 -> target.removeProofErr(index);
            case 11 -> target.removeMoveToRangeEnd(index);
            case 12 -> target.removeCustomXmlMoveFromRangeEnd(index);
            case 13 -> target.removeCustomXmlMoveFromRangeStart(index);
            case 14 -> target.removePermStart(index);
            case 15 -> target.removeDel(index);
            case 16 -> target.removeMoveFromRangeEnd(index);
            case 17 -> target.removePermEnd(index);
            case 18 -> target.removeCommentRangeEnd(index);
            case 19 -> target.removeBookmarkEnd(index);
            case 20 -> target.removeOMathPara(index);
            case 21 -> target.removeCustomXmlInsRangeEnd(index);
            case 22 -> target.removeBookmarkStart(index);
            case 23 -> target.removeIns(index);
            case 24 -> target.removeMoveFromRangeStart(index);
            case 25 -> target.removeCustomXmlInsRangeStart(index);
            case 26 -> target.removeP(index);
            case 27 -> target.removeMoveFrom(index);
            case 28 -> target.removeCustomXmlMoveToRangeEnd(index);
            default -> target.removeSdt(index);
        }
    }
}
