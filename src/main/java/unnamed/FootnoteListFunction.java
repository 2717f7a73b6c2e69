/*
 * Adapts a footnotes XML bean to an index-based Function: the argument is an Integer index, mode 0
 * reads the existing footnote at it, and any other mode inserts a new footnote there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;

public final class FootnoteListFunction implements Function {
    public final int mode;
    public final CTFootnotesImpl source;

    public FootnoteListFunction(CTFootnotesImpl source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A non-Integer argument fails the cast with ClassCastException, and null fails the
        // unboxing.
        int index = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                return source.getFootnoteArray(index);
            default:
                return source.insertNewFootnote(index);
        }
    }
}
