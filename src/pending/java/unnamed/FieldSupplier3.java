/*
 * Supplies one of a SourceHolder's two fields, chosen by a selector fixed at construction; the
 * field is read on each get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier3 implements Supplier {
    public final int selector;
    public final SourceHolder holder;

    public FieldSupplier3(SourceHolder sourceHolder, int i) {
        this.selector = i;
        this.holder = sourceHolder;
    }

    /* The selector decides which of the holder's values is supplied. */
    @Override
    public final Object get() {
        int selector = this.selector;
        SourceHolder sourceHolder = this.holder;
        // Selector 0 yields primary; any other value, such as 1 or -1, yields secondary.
        switch (selector) {
            case 0:
                return sourceHolder.primary;
            default:
                return sourceHolder.secondary;
        }
    }
}
