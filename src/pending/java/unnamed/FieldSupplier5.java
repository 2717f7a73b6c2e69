/*
 * Supplier that returns one ValueSource field, chosen by the kind passed at construction and read
 * afresh on each get.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier5 implements Supplier {
    public final int kind;
    public final ValueSource source;

    public FieldSupplier5(ValueSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ValueSource valueSource = this.source;
        // Mind the order: kind 2 reads fourth, and any other value, such as 3 or -1, reads third.
        switch (i) {
            case 0:
                return valueSource.first;
            case 1:
                return valueSource.second;
            case 2:
                return valueSource.fourth;
            default:
                return valueSource.third;
        }
    }
}
