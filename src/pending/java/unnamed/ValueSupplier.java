/*
 * Supplies a value from a ValueSource in one of two ways chosen at construction. Kind 0 calls
 * ValueSource.compute on every get. Any other kind returns the source's cached field without
 * computing anything.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {
    public final int kind;
    public final ValueSource source;

    public ValueSupplier(ValueSource valueSource, int i) {
        this.kind = i;
        this.source = valueSource;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ValueSource valueSource = this.source;
        switch (i) {
            case 0:
                return ValueSource.compute(valueSource);
            default:
                // The field is read as it stands at each call, so it can be null or out of date if
                // nothing has filled it.
                return valueSource.cached;
        }
    }
}
