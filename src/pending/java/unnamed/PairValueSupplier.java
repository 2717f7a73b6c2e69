package unnamed;

import java.util.function.Supplier;

/**
 * Each get reads the entry anew: index 0 gives first, and any other index gives second.
 */
public final class PairValueSupplier implements Supplier {
    public final int index;
    public final PairSource.Entry source;

    public PairValueSupplier(PairSource.Entry entry, int i) {
        this.index = i;
        this.source = entry;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.source.first;
            default:
                return this.source.second;
        }
    }
}
