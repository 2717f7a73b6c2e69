/*
 * Produces growing, randomly jittered retry delays from one mutable current delay, which each
 * nextDelay call advances.
 */
package unnamed;

import java.util.Random;

public final class ExponentialBackoff {
    public final double jitterFactor;
    public final long maxDelayMillis;
    public final double multiplier;
    public final Random random;
    public long currentDelayMillis;

    public ExponentialBackoff() {
        this.random = new Random();
        this.maxDelayMillis = 120000000000L;
        this.multiplier = 1.6;
        this.jitterFactor = 0.2;
        this.currentDelayMillis = 1000000000L;
    }

    public final long nextDelay() {
        final long currentDelayMillis = this.currentDelayMillis;
        // Grows the stored delay by 1.6 and caps it: 1000000000 becomes 1600000000, then
        // 2560000000, and so on until 120000000000.
        this.currentDelayMillis = Math.min((long)(currentDelayMillis * this.multiplier), this.maxDelayMillis);
        final double jitterFactor = this.jitterFactor;
        final double n = -jitterFactor * currentDelayMillis;
        final double n2 = jitterFactor * currentDelayMillis;
        Checks.checkArgument(n2 >= n);
        // Returns the delay from before growth, shifted by a uniform offset within plus or minus
        // 20%, so the first call gives 800000000 up to 1200000000.
        return currentDelayMillis + (long)(this.random.nextDouble() * (n2 - n) + n);
    }

    public static final class Builder implements Options {
    }
}
