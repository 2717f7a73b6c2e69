/*
 * A value type holding a hedging policy: the attempt limit, the hedging delay in nanoseconds and
 * the set of status codes treated as non-fatal. equals, hashCode and toString all use these same
 * three fields. As a result, two configs built from equal inputs compare as equal and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public final class HedgingConfig {
    public final int maxAttempts;
    public final long hedgingDelayNanos;
    public final FrozenSet
            nonFatalStatusCodes;


    public HedgingConfig(
            int maxAttempts,
            long hedgingDelayNanos,
            Set<ErrorType.Code> nonFatalStatusCodes) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        this.nonFatalStatusCodes = FrozenSet.copyOf(nonFatalStatusCodes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly the same class; because the class is final, no subclass instance can
        // reach the cast.
        if (other == null || HedgingConfig.class != other.getClass()) {
            return false;
        }
        HedgingConfig that = (HedgingConfig) other;
        return maxAttempts == that.maxAttempts
                && hedgingDelayNanos == that.hedgingDelayNanos
                && Equality.areEqual(nonFatalStatusCodes, that.nonFatalStatusCodes);
    }

    @Override
    public final int hashCode() {
        // Boxes the int and the long into an array, so the hash covers the same three fields that
        // equals compares.
        return Arrays.hashCode(
                new Object[] {
                        maxAttempts, hedgingDelayNanos, nonFatalStatusCodes
                });
    }

    @Override
    public final String toString() {
        final DebugStrings.Builder helper = DebugStrings.of(this);
        helper.add("maxAttempts", String.valueOf(maxAttempts));
        helper.addLong(hedgingDelayNanos, "hedgingDelayNanos");
        helper.addObject(nonFatalStatusCodes, "nonFatalStatusCodes");
        return helper.toString();
    }
}
