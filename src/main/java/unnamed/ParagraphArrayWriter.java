/*
 * Writes one element into an indexed array of a WordprocessingML paragraph, with the array picked
 * by the kind fixed at construction. As a BiConsumer, accept takes an Integer position and the
 * element. Kind 0 targets math objects, 1 deleted-run change records, 2 proofing errors, and any
 * other value plain runs. A key that is not an Integer, or an element of the wrong type, fails
 * with ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphArrayWriter implements BiConsumer {
    public final int kind;
    public final CTPImpl paragraph;

    public ParagraphArrayWriter(CTPImpl paragraph, int kind) {
        this.kind = kind;
        this.paragraph = paragraph;
    }

    @Override
    public final void accept(Object key, Object value) {
        int index = ((Integer) key).intValue();
        switch (kind) {
            case 0:
                paragraph.setOMathArray(index, (CTOMath) value);
                return;
            case 1:
                paragraph.setDelArray(index, (CTRunTrackChange) value);
                return;
            case 2:
                paragraph.setProofErrArray(index, (CTProofErr) value);
                return;
            // Every kind other than 0, 1 and 2 writes into the run array.
            default:
                paragraph.setRArray(index, (CTR) value);
                return;
        }
    }
}
