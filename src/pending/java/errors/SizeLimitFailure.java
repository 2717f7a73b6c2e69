/*
 * Failure case for exceeding a size limit; unlike the singleton failures it carries the limit,
 * which drives its equality, hash and text.
 */
package errors;

import app.callbacks.StringFormatter;

import failure.Failure;

public final class SizeLimitFailure extends Failure {
    public final int sizeLimit;

    public SizeLimitFailure(int sizeLimit) {
        // Title resource and key are fixed, so only sizeLimit varies between instances.
        super(2132017425, "size_limit");
        this.sizeLimit = sizeLimit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SizeLimitFailure)) return false;
        SizeLimitFailure that = (SizeLimitFailure) other;
        // Two failures with the same limit are equal even when they are different objects.
        return sizeLimit == that.sizeLimit;
    }

    @Override
    public int hashCode() {
        // Hashes only the limit, matching equals.
        return Integer.hashCode(sizeLimit);
    }

    @Override
    public String toString() {
        int _size = this.sizeLimit;
        return StringFormatter.concatWithInt(_size, "SizeLimitExceeded(sizeLimit=", ")");
    }
}
