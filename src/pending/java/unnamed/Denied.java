/*
 * Value type for a denied permission result that carries whether a rationale should be shown.
 * Equality, hash code and string form all depend only on that flag.
 */
package unnamed;

/**
 * Denial result
 */
public final class Denied implements PermissionResult {
    public final boolean shouldShowRationale;

    public Denied(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Denied)) return false;
        return this.shouldShowRationale == ((Denied) obj).shouldShowRationale;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldShowRationale);
    }

    public final String toString() {
        // The flag and a closing ')' are appended to the prefix, for example giving
        // Denied(shouldShowRationale=true).
        return HashUtils2.appendAndClose(new StringBuilder("Denied(shouldShowRationale="), this.shouldShowRationale, ')');
    }
}
