/*
 * Supplier that reads one field of a w5b.a, chosen by the index fixed at construction, each time
 * get() is called.
 */
package unnamed;

import java.util.function.Supplier;

public final class IndexedFieldSupplier3 implements Supplier {
    public final int $i;
    public final w5b.a source;

    public IndexedFieldSupplier3(w5b.a source, int i) {
        this.$i = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.$i;
        w5b.a source = this.source;
        switch (i) {
            case 0:
                return source.a;
            case 1:
                return source.b;
            case 2:
                return source.c;
            case 3:
                return source.d;
            // Any index other than 0 to 3, negatives included, returns field e.
            default:
                return source.e;
        }
    }
}
