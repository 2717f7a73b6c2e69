/*
 * Supplies one of a ValueHolder's two fields, chosen at construction, reading the field again on
 * every get.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier implements Supplier {
    public final ValueHolder source;
    public final int index;


    public FieldSupplier(ValueHolder valueHolder, int i) {
        this.index = i;
        this.source = valueHolder;
    }

    @Override
    public final Object get() {
        int idx = this.index;
        ValueHolder valueHolder = this.source;
        switch (idx) {
            case 0:
                return valueHolder.first;
            // Every index other than 0, negatives included, returns second.
            default:
                return valueHolder.second;
        }
    }
}
