package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

/**
 * Writes value into one indexed array of target, and kind picks the array. 0 is comment range
 * end, 1 comment range start, 2 bookmark end, 3 custom XML insert range start, and anything else
 * custom XML move-to range start.
 */
public final class TrackChangeSetter implements BiConsumer {
    public final int kind;
    public final CTRunTrackChangeImpl target;

    public TrackChangeSetter(CTRunTrackChangeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        // key must be an Integer. value must be a CTMarkupRange for kinds 0 to 2 and a
        // CTTrackChange otherwise, or the cast throws.
        int index = (Integer) key;
        switch (kind) {
            case 0:
                target.setCommentRangeEndArray(index, (CTMarkupRange) value);
                return;
            case 1:
                target.setCommentRangeStartArray(index, (CTMarkupRange) value);
                return;
            case 2:
                target.setBookmarkEndArray(index, (CTMarkupRange) value);
                return;
            case 3:
                target.setCustomXmlInsRangeStartArray(index, (CTTrackChange) value);
                return;
            default:
                target.setCustomXmlMoveToRangeStartArray(index, (CTTrackChange) value);
                return;
        }
    }
}
