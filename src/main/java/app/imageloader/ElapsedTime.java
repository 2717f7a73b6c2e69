/*
 * Converts the gap between a stamp from SystemClock.elapsedRealtimeNanos() and the current reading
 * of that clock into fractional milliseconds.
 */
package app.imageloader;

import android.os.SystemClock;

public abstract class ElapsedTime {
    public static final int ZERO;
    public static final double NANOS_TO_MILLIS;

    static {
        ZERO = 0;
        // This is 1 / 10^6, so 2,500,000 ns times the factor gives 2.5 ms.
        NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);
    }

    /**
     * startNanos is a start stamp taken from SystemClock.elapsedRealtimeNanos().
     */
    public static double elapsedMillis(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
