/*
 * Supplier that returns an owner's source, either directly or transformed by one of four shared
 * SupplierSource functions chosen by index. The source is read on each get call, so later changes
 * to the owner are seen.
 */
package unnamed;

import java.util.function.Supplier;

public final class IndexedSupplier2 implements Supplier {
    public final int index;
    public final SupplierSource owner;

    public IndexedSupplier2(SupplierSource owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0 -> {
                return this.owner.source;
            }
            case 1 -> {
                return SupplierSource.FIRST.apply(this.owner.source);
            }
            case 2 -> {
                return SupplierSource.SECOND.apply(this.owner.source);
            }
            case 3 -> {
                return SupplierSource.THIRD.apply(this.owner.source);
            }
            // Any index outside 0 to 3, including negatives, uses FOURTH.
            default -> {
                return SupplierSource.FOURTH.apply(this.owner.source);
            }
        }
    }
}
