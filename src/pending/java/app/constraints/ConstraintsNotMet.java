/*
 * Not-met constraint state carrying an int reason. It is compared by value, so two instances with
 * the same reason are equal.
 */
package app.constraints;

/**
 * Constraints are currently not met, with the given reason.
 */
public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet other = (ConstraintsNotMet) obj;
        if (this.reason != other.reason) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so reason 5 hashes to 5.
        return Integer.hashCode(reason);
    }

    @Override
    public final String toString() {
        // Reason 5 prints as ConstraintsNotMet(reason=5).
        return new StringBuilder("ConstraintsNotMet(reason=").append(reason).append(')').toString();
    }
}
