/*
 * Supplies one property of a RecordEntry, boxed, chosen by kind. Kind 0 gives the int from
 * RecordEntry.readValue, kind 1 gives whether getType() equals 15, and any other kind gives the
 * enabled flag. Each value is read at call time.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier6 implements Supplier {
    public final int kind;
    public final RecordEntry source;

    public ValueSupplier6(RecordEntry source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        RecordEntry source = this.source;
        switch (this.kind) {
            case 0: {
                int value = RecordEntry.readValue(source);
                Integer valueOf = Integer.valueOf(value);
                return valueOf;
            }
            case 1: {
                int value = source.getType();
                // The type is folded to 1 or 0 and then compared with 1, so a type of 15 yields
                // true and any other type yields false.
                value = value == 15 ? 1 : 0;
                Boolean valueOf = Boolean.valueOf(value == 1);
                return valueOf;
            }
            default: {
                boolean value = source.enabled;
                Boolean valueOf = Boolean.valueOf(value);
                return valueOf;
            }
        }
    }
}
