/*
 * Supplier bound to one ColorRecord and an index that picks which of its fields get returns.
 */
package unnamed;

import java.util.function.Supplier;

public final class IndexedFieldSupplier implements Supplier {
    public final int index;
    public final ColorRecord color;
    
    public IndexedFieldSupplier(ColorRecord color, int i) {
        this.index = i;
        this.color = color;
    }

    @Override
    public final Object get() {
        // Fields are read on each call; indexes 0 to 3 pick fixed fields and any other index
        // returns themeIndex.
        switch (index) {
            case 0:
                return this.color.type;
            case 1:
                return this.color.colorIndex;
            case 2:
                return this.color.tint;
            case 3:
                return this.color.rgba;
            default:
                return this.color.themeIndex;
        }
    }
}
