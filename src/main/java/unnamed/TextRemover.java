/*
 * Removes one indexed child from the wrapped Visio text element. The kind, fixed at construction,
 * picks which of four child lists loses the entry, so the same class serves as an index Consumer
 * for each list.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Consumer;

public final class TextRemover implements Consumer {
    public final int kind;
    public final TextTypeImpl text;

    public TextRemover(TextTypeImpl text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be a non-null Integer.
        int index = (Integer) o;
        switch (kind) {
            case 0: {
                text.removeFld(index);
                break;
            }
            case 1: {
                text.removeCp(index);
                break;
            }
            case 2: {
                text.removePp(index);
                break;
            }
            // Any kind above 2 removes from the Tp list.
            default: {
                text.removeTp(index);
            }
        }
    }
}
