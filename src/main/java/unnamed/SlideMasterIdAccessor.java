/*
 * Exposes a slide master id list as a Function from an integer index to an entry. The kind fixed
 * at construction chooses between reading and inserting.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;

public final class SlideMasterIdAccessor implements Function {
    public final int kind;
    public final CTSlideMasterIdListImpl list;

    public SlideMasterIdAccessor(CTSlideMasterIdListImpl list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // java.util.function.Function
    public final Object apply(Object index) {
        // A nonzero kind inserts a new entry at the index and returns it, so the list grows by
        // one; zero only reads the existing entry.
        if (this.kind != 0) {
            return this.list.insertNewSldMasterId(((Integer) index).intValue());
        }
        return this.list.getSldMasterIdArray(((Integer) index).intValue());
    }
}
