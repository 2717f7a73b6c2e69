/*
 * A supplier that returns the position of one half of a pair in a static index. Kind 0 looks up
 * the first element in FIRST_INDEX, and any other kind looks up the second element in
 * SECOND_INDEX.
 */
package unnamed;

import java.util.function.Supplier;

public final class KindSupplier implements Supplier {
    public final IndexedPair source;
    public final int kind;

    public KindSupplier(IndexedPair source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return IndexedPair.FIRST_INDEX.indexOf(source.first);
            default:
                return IndexedPair.SECOND_INDEX.indexOf(source.second);
        }
    }
}
