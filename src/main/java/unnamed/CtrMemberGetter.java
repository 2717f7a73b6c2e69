/*
 * Adapts one of six indexed accessors of a wordprocessing run object to a Function that takes an
 * Integer index, so callers can read or insert an embedded object, a comment reference or a
 * last-rendered page break through one interface. The operation code fixed at construction decides
 * which accessor every call uses.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class CtrMemberGetter implements Function {

    public final int operation;
    public final CTRImpl target;

    public CtrMemberGetter(CTRImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        // Codes 0, 2 and 4 read the existing element at the index, and codes 1 and 3 insert a new
        // one there. Any other code, not only 5, inserts a last-rendered page break. The index
        // must be a non-null Integer, or the cast or unboxing throws.
        switch (this.operation) {
            case 0:
                return this.target.getObjectArray(((Integer) index).intValue());
            case 1:
                return this.target.insertNewObject(((Integer) index).intValue());
            case 2:
                return this.target.getCommentReferenceArray(((Integer) index).intValue());
            case 3:
                return this.target.insertNewCommentReference(((Integer) index).intValue());
            case 4:
                return this.target.getLastRenderedPageBreakArray(((Integer) index).intValue());
            default:
                return this.target.insertNewLastRenderedPageBreak(((Integer) index).intValue());
        }
    }
}
