/*
 * Stateless singleton GenerationResult whose equality, hash and string form depend only on its
 * type.
 */
package unnamed;

public final class FreeLimit implements GenerationResult {
    public static final FreeLimit INSTANCE = new FreeLimit();

    private FreeLimit() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every FreeLimit counts as equal, which keeps equals consistent with the constant hash
        // code.
        if (obj instanceof FreeLimit) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1749987931;
    }

    @Override
    public final String toString() {
        return "FreeLimit";
    }
}
