/*
 * Stateless singleton limit policy. Equality holds for any FreeLimit2 instance, and the hash code
 * is a fixed constant consistent with that equality.
 */
package unnamed;

public final class FreeLimit2 implements LimitPolicy {
    public static final FreeLimit2 INSTANCE = new FreeLimit2();

    private FreeLimit2() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeLimit2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 971897199;
    }

    @Override
    public final String toString() {
        return "FreeLimit";
    }
}
