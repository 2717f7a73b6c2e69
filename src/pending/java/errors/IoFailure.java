/*
 * Failure case for a general I/O error, with a shared INSTANCE built from a fixed title resource
 * and the key "other_io_error".
 */
package errors;

import failure.Failure;

public final class IoFailure extends Failure {
    public static final IoFailure INSTANCE = new IoFailure(2132017424, "other_io_error");

    public IoFailure(int titleRes, String key) {
        super(titleRes, key);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IoFailure)) return false;
        // Equality ignores the title and key, so any two IoFailure objects compare equal.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return 1739921054;
    }

    @Override
    public String toString() {
        return "OtherIoFailure";
    }
}
