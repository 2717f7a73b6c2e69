/*
 * Supplies one of a NodeOwner's values, chosen by index. Index 0 computes it through
 * NodeOwner.computeValue, 1 reads cachedValue, 2 reads currentValue and any other index reads
 * defaultValue.
 */
package unnamed;

import java.util.function.Supplier;

public final class IndexedSupplier implements Supplier {
    public final NodeOwner owner;
    public final int index;

    public IndexedSupplier(NodeOwner owner, int index) {
        this.index = index;
        this.owner = owner;

    }

    @Override
    public final Object get() {
        // The owner's fields are read on each get call, so later changes to the owner are seen.
        int index = this.index;
        final NodeOwner owner = this.owner;
        switch (index) {
            case 0 :
                return NodeOwner.computeValue(owner);
            case 1 :
                return owner.cachedValue;
            case 2 :
                return owner.currentValue;
            default :
                return owner.defaultValue;
        }
    }
}
