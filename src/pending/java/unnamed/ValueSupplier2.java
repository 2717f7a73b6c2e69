/*
 * Supplier that boxes one int from an IntPair: the first value for mode 0, the second for any
 * other mode.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier2 implements Supplier {
    public final IntPair CurrentPageIndex;
    public final int mode;

    @Override // java.util.function.Supplier
    public final Object get() {
        int i;
        switch (this.mode) {
            case 0:
                i = this.CurrentPageIndex.first;
                break;
            // Every mode besides 0 reads second; for example, mode 1 and mode -3 both return it.
            default:
                i = this.CurrentPageIndex.second;
                break;
        }
        return Integer.valueOf(i);
    }

    public ValueSupplier2(IntPair pair, int i) {
        this.mode = i;
        this.CurrentPageIndex = pair;
    }
}
