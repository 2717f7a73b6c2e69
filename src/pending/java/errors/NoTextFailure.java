/*
 * Failure case for input that yields no text, with a shared INSTANCE built from a fixed title
 * resource and the key "no_text".
 */
package errors;

import failure.Failure;

public final class NoTextFailure extends Failure {
    public static final NoTextFailure INSTANCE = new NoTextFailure(2132017423, "no_text");

    public NoTextFailure(int titleRes, String key) {
        super(titleRes, key);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoTextFailure)) return false;
        // Any two NoTextFailure objects compare equal, whatever title and key they were built
        // with.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash matches the type-only equality above.
        return 2093983448;
    }

    @Override
    public String toString() {
        return "NoText";
    }
}
