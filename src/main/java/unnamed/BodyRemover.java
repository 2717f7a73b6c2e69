/*
 * Removes one child element from a Word document body, with the element kind fixed when the object
 * is built and its position supplied later. The constructor binds a body and a kind code. Each
 * accept call unboxes an Integer and passes it as the position to the CTBodyImpl remove method for
 * that kind. Codes 0 through 28 each pick a named remove method, and every other code goes to the
 * default branch.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyRemover implements Consumer {
    /**
     * Despite its name, index selects the switch branch and never the element position; the
     * position comes only through accept.
     */
    public final int index;
    public final CTBodyImpl body;

    public BodyRemover(CTBodyImpl body, int index) {
        this.index = index;
        this.body = body;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int value = ((Integer) obj).intValue();
        switch (index) {
            case 0:
                body.removeCommentRangeEnd(value);
                return;
            case 1:
                body.removeCustomXmlInsRangeStart(value);
                return;
            case 2:
                body.removeCustomXmlMoveToRangeEnd(value);
                return;
            case 3:
                body.removeCustomXmlDelRangeStart(value);
                return;
            case 4:
                body.removeOMathPara(value);
                return;
            case 5:
                body.removeMoveFrom(value);
                return;
            case 6:
                body.removeCommentRangeStart(value);
                return;
            case 7:
                body.removeProofErr(value);
                return;
            case 8:
                body.removeSdt(value);
                return;
            case 9:
                body.removeP(value);
                return;
            case 10:
                body.removeMoveFromRangeStart(value);
                return;
            case 11:
                body.removeDel(value);
                return;
            case 12:
                body.removePermEnd(value);
                return;
            case 13:
                body.removeOMath(value);
                return;
            case 14:
                body.removeBookmarkStart(value);
                return;
            case 15:
                body.removeBookmarkEnd(value);
                return;
            case 16:
                body.removeCustomXmlMoveFromRangeStart(value);
                return;
            case 17:
                body.removeTbl(value);
                return;
            case 18:
                body.removeCustomXmlDelRangeEnd(value);
                return;
            case 19:
                body.removePermStart(value);
                return;
            case 20:
                body.removeAltChunk(value);
                return;
            case 21:
                body.removeIns(value);
                return;
            case 22:
                body.removeCustomXmlMoveFromRangeEnd(value);
                return;
            case 23:
                body.removeCustomXmlInsRangeEnd(value);
                return;
            case 24:
                body.removeMoveToRangeEnd(value);
                return;
            case 25:
                body.removeMoveToRangeStart(value);
                return;
            case 26:
                body.removeCustomXml(value);
                return;
            case 27:
                body.removeMoveFromRangeEnd(value);
                return;
            case 28:
                body.removeMoveTo(value);
                return;
            // Any code outside 0 to 28, negative ones included, lands here, so an unknown code
            // removes a custom XML move-to range start rather than failing.
            default:
                body.removeCustomXmlMoveToRangeStart(value);
                return;
        }
    }
}
