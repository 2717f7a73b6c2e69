/*
 * Failure case for an input format that is not supported, with a shared INSTANCE built from a
 * fixed title resource and the key "not_supported_format".
 */
package errors;

import failure.Failure;

public final class UnsupportedFormatFailure extends Failure {
    public static final UnsupportedFormatFailure INSTANCE = new UnsupportedFormatFailure(2132017424, "not_supported_format");

    public UnsupportedFormatFailure(int titleRes, String key) {
        super(titleRes, key);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnsupportedFormatFailure)) return false;
        // Any two UnsupportedFormatFailure objects compare equal, whatever title and key they were
        // built with.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals above.
        return 2086679612;
    }

    @Override
    public String toString() {
        return "NotSupportedFormat";
    }
}
