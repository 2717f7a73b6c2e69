/*
 * Adapts one indexed array setter of an Office Open XML smart tag run to a generic two-argument
 * consumer, so callers can write an element at a position without knowing which array it belongs
 * to. The setter id fixed at construction picks one of thirty element kinds. Each accept call
 * unboxes the key as the index, casts the value to that kind's type and forwards both to the
 * matching set...Array method on the wrapped run.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

/**
 * Implements the raw BiConsumer, so key and value arrive as Object and are cast inside accept; a
 * value of the wrong type fails with ClassCastException when called, not at compile time.
 */
public final class SmartTagRunArraySetter implements BiConsumer {

    // Selects which element array of the smart tag run is updated
    public final int                 setterId;
    /**
     * The run whose arrays are written; each accept call changes it in place.
     */
    public final CTSmartTagRunImpl    target;

    /**
     * setterId is not range-checked here; any id outside 0 to 28 falls through to the default
     * branch in accept.
     */
    public SmartTagRunArraySetter(CTSmartTagRunImpl target, int setterId) {
        this.setterId = setterId;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        // The key must be an Integer; a null key throws NullPointerException during unboxing, and
        // no bounds check happens here before the index is passed on.
        final int idx = (int) key;

        // Example: an instance built with id 7 casts value to CTHyperlink and calls
        // setHyperlinkArray(idx, value). Ids 4, 5, 9, 14 and 24 all take CTMarkupRange, so the id,
        // not the value's type, decides which array is written.
        switch (this.setterId) {
            case 0:
                this.target.setFldSimpleArray(idx, (CTSimpleField) value);
                // Each branch returns at once, so a call writes exactly one array.
                return;
            case 1:
                // Move bookmark range starts (ids 1 and 13) take CTMoveBookmark, while their range
                // ends (14 and 24) take CTMarkupRange.
                this.target.setMoveFromRangeStartArray(idx, (CTMoveBookmark) value);
                return;
            case 2:
                this.target.setSdtArray(idx, (CTSdtRun) value);
                return;
            case 3:
                // Custom XML range starts (ids 3, 10, 11 and 28) take CTTrackChange, while the
                // custom XML range ends (12, 19 and 22) take the plainer CTMarkup.
                this.target.setCustomXmlMoveFromRangeStartArray(idx, (CTTrackChange) value);
                return;
            case 4:
                this.target.setCommentRangeStartArray(idx, (CTMarkupRange) value);
                return;
            case 5:
                this.target.setBookmarkEndArray(idx, (CTMarkupRange) value);
                return;
            case 6:
                this.target.setBdoArray(idx, (CTBdoContentRun) value);
                return;
            case 7:
                this.target.setHyperlinkArray(idx, (CTHyperlink) value);
                return;
            case 8:
                // Tracked run changes share CTRunTrackChange: moveTo here, moveFrom at id 16 and
                // deletions at id 27.
                this.target.setMoveToArray(idx, (CTRunTrackChange) value);
                return;
            case 9:
                this.target.setCommentRangeEndArray(idx, (CTMarkupRange) value);
                return;
            case 10:
                this.target.setCustomXmlMoveToRangeStartArray(idx, (CTTrackChange) value);
                return;
            case 11:
                this.target.setCustomXmlInsRangeStartArray(idx, (CTTrackChange) value);
                return;
            case 12:
                this.target.setCustomXmlMoveFromRangeEndArray(idx, (CTMarkup) value);
                return;
            case 13:
                this.target.setMoveToRangeStartArray(idx, (CTMoveBookmark) value);
                return;
            case 14:
                this.target.setMoveFromRangeEndArray(idx, (CTMarkupRange) value);
                return;
            case 15:
                this.target.setProofErrArray(idx, (CTProofErr) value);
                return;
            case 16:
                this.target.setMoveFromArray(idx, (CTRunTrackChange) value);
                return;
            case 17:
                this.target.setOMathParaArray(idx, (CTOMathPara) value);
                return;
            case 18:
                this.target.setDirArray(idx, (CTDirContentRun) value);
                return;
            case 19:
                this.target.setCustomXmlDelRangeEndArray(idx, (CTMarkup) value);
                return;
            case 20:
                this.target.setPermStartArray(idx, (CTPermStart) value);
                return;
            case 21:
                this.target.setBookmarkStartArray(idx, (CTBookmark) value);
                return;
            case 22:
                this.target.setCustomXmlInsRangeEndArray(idx, (CTMarkup) value);
                return;
            case 23:
                this.target.setSubDocArray(idx, (CTRel) value);
                return;
            case 24:
                this.target.setMoveToRangeEndArray(idx, (CTMarkupRange) value);
                return;
            case 25:
                this.target.setOMathArray(idx, (CTOMath) value);
                return;
            case 26:
                this.target.setCustomXmlArray(idx, (CTCustomXmlRun) value);
                return;
            case 27:
                this.target.setDelArray(idx, (CTRunTrackChange) value);
                return;
            case 28:
                this.target.setCustomXmlDelRangeStartArray(idx, (CTTrackChange) value);
                return;
            // Catches id 29 and every other unmatched value, negatives included, and writes the
            // permission end array.
            default:
                this.target.setPermEndArray(idx, (CTPerm) value);
                return;
        }
    }
}
