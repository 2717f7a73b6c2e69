/*
 * Supplies one StyleRecord value by index, read on each call: 0 gives StyleRecord.describe(owner),
 * 1 owner.options, and any other index owner.extras.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier7 implements Supplier {
    public final int index;
    public final StyleRecord owner;

    public ValueSupplier7(StyleRecord owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int index = this.index;
        StyleRecord owner = this.owner;
        switch (index) {
            case 0:
                return StyleRecord.describe(owner);
            case 1:
                return owner.options;
            default:
                return owner.extras;
        }
    }
}
