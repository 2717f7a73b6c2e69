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
 * BiConsumer that sets one element of a CTRowImpl array, with arg0 as the index and arg1 as the
 * value. setterKind picks which array.
 */
public final class RowSetterDispatcher implements BiConsumer {
    public final CTRowImpl row;
    public final int setterKind;

    public RowSetterDispatcher(CTRowImpl row, int setterKind) {
        this.setterKind = setterKind;
        this.row = row;
    }

    public void accept(Object arg0, Object arg1) {
        // arg0 must be an Integer; a null index throws NullPointerException when unboxed.
        int index = (Integer) arg0;
        // Each number maps to exactly one setter as listed. Renumbering changes which array every
        // existing instance writes to.
        switch (setterKind) {
            case 0:
                // arg1 must match the element type of the chosen setter, or the cast throws
                // ClassCastException before anything is set.
                row.setCustomXmlMoveToRangeEndArray(index, (CTMarkup) arg1);
                break;
            case 1:
                row.setSdtArray(index, (CTSdtCell) arg1);
                break;
            case 2:
                row.setCustomXmlMoveFromRangeStartArray(index, (CTTrackChange) arg1);
                break;
            case 3:
                row.setCustomXmlInsRangeStartArray(index, (CTTrackChange) arg1);
                break;
            case 4:
                row.setOMathParaArray(index, (CTOMathPara) arg1);
                break;
            case 5:
                row.setCustomXmlDelRangeStartArray(index, (CTTrackChange) arg1);
                break;
            case 6:
                row.setOMathArray(index, (CTOMath) arg1);
                break;
            case 7:
                row.setCustomXmlMoveFromRangeEndArray(index, (CTMarkup) arg1);
                break;
            case 8:
                row.setTcArray(index, (CTTc) arg1);
                break;
            case 9:
                row.setMoveToRangeEndArray(index, (CTMarkupRange) arg1);
                break;
            case 10:
                row.setMoveToArray(index, (CTRunTrackChange) arg1);
                break;
            case 11:
                row.setMoveFromRangeStartArray(index, (CTMoveBookmark) arg1);
                break;
            case 12:
                row.setProofErrArray(index, (CTProofErr) arg1);
                break;
            case 13:
                row.setCustomXmlDelRangeEndArray(index, (CTMarkup) arg1);
                break;
            case 14:
                row.setBookmarkEndArray(index, (CTMarkupRange) arg1);
                break;
            case 15:
                row.setCommentRangeStartArray(index, (CTMarkupRange) arg1);
                break;
            case 16:
                row.setPermStartArray(index, (CTPermStart) arg1);
                break;
            case 17:
                row.setCustomXmlInsRangeEndArray(index, (CTMarkup) arg1);
                break;
            case 18:
                row.setPermEndArray(index, (CTPerm) arg1);
                break;
            case 19:
                row.setCommentRangeEndArray(index, (CTMarkupRange) arg1);
                break;
            case 20:
                row.setMoveToRangeStartArray(index, (CTMoveBookmark) arg1);
                break;
            case 21:
                row.setMoveFromRangeEndArray(index, (CTMarkupRange) arg1);
                break;
            case 22:
                row.setBookmarkStartArray(index, (CTBookmark) arg1);
                break;
            case 23:
                row.setInsArray(index, (CTRunTrackChange) arg1);
                break;
            case 24:
                row.setDelArray(index, (CTRunTrackChange) arg1);
                break;
            case 25:
                row.setCustomXmlMoveToRangeStartArray(index, (CTTrackChange) arg1);
                break;
            // Every kind outside 0 to 25, negatives included, falls through to setMoveFromArray.
            default:
                row.setMoveFromArray(index, (CTRunTrackChange) arg1);
                break;
        }
    }
}
