/*
 * A two-argument callback that stores an item at an index inside a WordprocessingML numbering
 * element. The mode, fixed at construction, decides whether the item goes into the
 * abstract-numbering list or the numbering-instance list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAbstractNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

public final class NumberingSetter implements BiConsumer {
    public final int mode;
    public final CTNumberingImpl numbering;
    public NumberingSetter(CTNumberingImpl numbering, int mode) {
        this.mode = mode;
        this.numbering = numbering;
    }

    @Override
    public final void accept(Object index, Object value) {
        // Mode 0 writes into the abstract-number array and any other mode writes into the num
        // array. The index must be an Integer and the value must be the matching type, or the cast
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                this.numbering.setAbstractNumArray(((Integer) index).intValue(), (CTAbstractNum) value);
                break;
            default:
                this.numbering.setNumArray(((Integer) index).intValue(), (CTNum) value);
        }
    }
}
