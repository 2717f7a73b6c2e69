/*
 * Wraps an extension list as a function from an Integer index to an ext element, where the fixed
 * mode chooses between reading an element and inserting one.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionListAccessor implements Function {
    public final int mode;
    public final CTExtensionListImpl list;

    public ExtensionListAccessor(CTExtensionListImpl list, int mode) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final Object apply(Object index) {
        int idx = (Integer) index;
        // Mode 0 returns the existing element at that index, and every other mode inserts a new
        // element there and returns it.
        switch (this.mode) {
            case 0:
                return this.list.getExtArray(idx);
            default:
                return this.list.insertNewExt(idx);
        }
    }
}
