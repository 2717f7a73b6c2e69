/*
 * Failure case for exceeding a token limit, with a shared INSTANCE built from a fixed title
 * resource and the key "tokens_limit".
 */
package errors;

import failure.Failure;

public final class TokenLimitFailure extends Failure {
    public static final TokenLimitFailure INSTANCE = new TokenLimitFailure(2132017426, "tokens_limit");

    public TokenLimitFailure(int titleRes, String key) {
        super(titleRes, key);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TokenLimitFailure)) return false;
        // Any two TokenLimitFailure objects compare equal, whatever title and key they were built
        // with.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return 1406233770;
    }

    @Override
    public String toString() {
        return "TokensLimitExceeded";
    }
}
