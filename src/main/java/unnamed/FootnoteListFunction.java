package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;

/**
 * Adapts footnote access on one footnotes element to a Function that takes an Integer index.
 */
public final class FootnoteListFunction implements Function {
    public final int mode;
    public final CTFootnotesImpl source;

    public FootnoteListFunction(CTFootnotesImpl cTFootnotesImpl, int i) {
        this.mode = i;
        this.source = cTFootnotesImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        CTFootnotesImpl cTFootnotesImpl = this.source;
        int intValue = ((Integer) obj).intValue();
        // Mode 0 reads the footnote at the index; any other mode inserts a new footnote there. A
        // null index throws.
        switch (i) {
            case 0:
                return cTFootnotesImpl.getFootnoteArray(intValue);
            default:
                return cTFootnotesImpl.insertNewFootnote(intValue);
        }
    }
}
