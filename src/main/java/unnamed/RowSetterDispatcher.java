/*
 * Adapts a CTRowImpl table row to a two-argument callback: each accept call writes one child
 * element into the row at a given position, and the setterKind fixed at construction decides which
 * of the row's element lists receives it. Because it is a BiConsumer, one instance can be handed
 * to any API that delivers (Integer, element) pairs, such as Map.forEach, to fill one list of a
 * row.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtCell;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

/**
 * BiConsumer that sets one element of a CTRowImpl array, with key as the index and value as the
 * value. setterKind picks which array.
 */
public final class RowSetterDispatcher implements BiConsumer {
    /**
     * Row being written to; every accept call on this instance goes to the same row.
     */
    public final CTRowImpl row;
    /**
     * Selects the target list: 0 to 25 each name one setter, and any other number, negative ones
     * included, falls to setMoveFromArray.
     */
    public final int setterKind;

    public RowSetterDispatcher(CTRowImpl row, int setterKind) {
        this.setterKind = setterKind;
        this.row = row;
    }

    /**
     * Computes nothing itself: it unboxes the index, casts the value to the type the chosen setter
     * takes and passes both on. Example: setterKind 8, key 2 and a CTTc cell call
     * row.setTcArray(2, cell).
     */
    public void accept(Object key, Object value) {
        // key must be an Integer; a null index throws NullPointerException when unboxed.
        int index = (Integer) key;
        // Several kinds share one cast type, so a value sent to the wrong kind can still pass the
        // cast: a CTTrackChange meant for kind 3 is also accepted by kinds 2, 5 and 25.
        switch (setterKind) {
            case 0:
                // value must match the element type of the chosen setter, or the cast throws
                // ClassCastException before anything is set.
                row.setCustomXmlMoveToRangeEndArray(index, (CTMarkup) value);
                break;
            case 1:
                row.setSdtArray(index, (CTSdtCell) value);
                break;
            case 2:
                row.setCustomXmlMoveFromRangeStartArray(index, (CTTrackChange) value);
                break;
            case 3:
                row.setCustomXmlInsRangeStartArray(index, (CTTrackChange) value);
                break;
            case 4:
                row.setOMathParaArray(index, (CTOMathPara) value);
                break;
            case 5:
                row.setCustomXmlDelRangeStartArray(index, (CTTrackChange) value);
                break;
            case 6:
                row.setOMathArray(index, (CTOMath) value);
                break;
            case 7:
                row.setCustomXmlMoveFromRangeEndArray(index, (CTMarkup) value);
                break;
            case 8:
                row.setTcArray(index, (CTTc) value);
                break;
            case 9:
                row.setMoveToRangeEndArray(index, (CTMarkupRange) value);
                break;
            case 10:
                row.setMoveToArray(index, (CTRunTrackChange) value);
                break;
            case 11:
                row.setMoveFromRangeStartArray(index, (CTMoveBookmark) value);
                break;
            case 12:
                row.setProofErrArray(index, (CTProofErr) value);
                break;
            case 13:
                row.setCustomXmlDelRangeEndArray(index, (CTMarkup) value);
                break;
            case 14:
                row.setBookmarkEndArray(index, (CTMarkupRange) value);
                break;
            case 15:
                row.setCommentRangeStartArray(index, (CTMarkupRange) value);
                break;
            case 16:
                row.setPermStartArray(index, (CTPermStart) value);
                break;
            case 17:
                row.setCustomXmlInsRangeEndArray(index, (CTMarkup) value);
                break;
            case 18:
                row.setPermEndArray(index, (CTPerm) value);
                break;
            case 19:
                row.setCommentRangeEndArray(index, (CTMarkupRange) value);
                break;
            case 20:
                row.setMoveToRangeStartArray(index, (CTMoveBookmark) value);
                break;
            case 21:
                row.setMoveFromRangeEndArray(index, (CTMarkupRange) value);
                break;
            case 22:
                row.setBookmarkStartArray(index, (CTBookmark) value);
                break;
            case 23:
                row.setInsArray(index, (CTRunTrackChange) value);
                break;
            case 24:
                row.setDelArray(index, (CTRunTrackChange) value);
                break;
            case 25:
                row.setCustomXmlMoveToRangeStartArray(index, (CTTrackChange) value);
                break;
            // Reached for every setterKind outside 0 to 25; for example 26 or -1 both write a
            // CTRunTrackChange into the moveFrom list.
            default:
                row.setMoveFromArray(index, (CTRunTrackChange) value);
                break;
        }
    }
}
