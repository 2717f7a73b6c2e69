/*
 * Wraps a long as a value object whose equality, hash and text all come from that one long. Two
 * instances are equal only when both are PointerIdentifier holding the same value.
 */
package unnamed;

public final class PointerIdentifier {
    public final long value;

    private PointerIdentifier(long value) {
        this.value = value;
    }

    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    public static String format(long value) {
        return "PointerId(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PointerIdentifier) {
            long value = ((PointerIdentifier) o).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode gives equal values equal hashes, which keeps hashCode consistent with
        // equals.
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        // Produces text such as PointerId(value=5) through the static format.
        return format(value);
    }
}
