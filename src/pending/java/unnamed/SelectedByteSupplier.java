/*
 * Supplies one value from an hm0, chosen by a fixed selector. The value is c converted by hm0.g.b,
 * c itself, or the high or low byte of d.
 */
package unnamed;

import java.util.function.Supplier;

public final class SelectedByteSupplier implements Supplier {
    public final int selector;
    public final hm0 source;

    public SelectedByteSupplier(int i, hm0 hm0) {
        selector = i;
        source = hm0;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int selector = this.selector;
        hm0 source = this.source;
        switch (selector) {
            case 0:
                return hm0.g.b(source.c);
            case 1:
                return source.c;
            case 2:
                // Example: d = 0x1234 yields 0x12 here and 0x34 for any selector above 2.
                return (source.d >> 8) & 0xFF;
            default:
                return source.d & 0xFF;
        }
    }
}
