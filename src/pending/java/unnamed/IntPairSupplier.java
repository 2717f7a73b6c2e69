/*
 * Supplies one component of an IntPair, boxed. Selector 0 yields first and any other value yields
 * second. The pair's field is read at each get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class IntPairSupplier implements Supplier {
    public final int selector;
    public final IntPairHolder.IntPair source;

    public IntPairSupplier(IntPairHolder.IntPair source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return Integer.valueOf(source.first);
            default:
                return Integer.valueOf(source.second);
        }
    }
}
