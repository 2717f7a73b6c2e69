/*
 * Stopwatch that reads ticks from a ticker, the system ticker by default. b starts it once,
 * setting the running flag b and storing the start reading in c. a returns the ticks elapsed since
 * then, or 0 when it was never started. toString formats the same value as nanoseconds, with four
 * significant digits in the largest unit that fits.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class qkh {
    public boolean b;
    public long c;
    public final yni a;

    public qkh() {
        a = yni.systemTicker();
    }

    public qkh(yni a) {
        // Rejects a null ticker, with "ticker" as the label.
        Checks.checkNotNull(a, "ticker");
        this.a = a;
    }

    public final long a() {
        return b ? a.read() - c : 0L;
    }

    public final void b() {
        // A second start fails this check, so c keeps the first start reading.
        Checks.checkState("This stopwatch is already running.", !b);
        b = true;
        c = a.read();
    }

    @Override
    public final String toString() {
        long elapsed;
        if (b) {
            elapsed = this.a.read() - c;
        } else {
            elapsed = 0L;
        }
        TimeUnit nanos = TimeUnit.NANOSECONDS;
        // pick the largest unit that fits at least once
        TimeUnit unit;
        // For example, 90000000000 ns divided by 60000000000 gives 1, so MINUTES is chosen.
        if (elapsed / 86400000000000L > 0L) {
            unit = TimeUnit.DAYS;
        } else if (elapsed / 3600000000000L > 0L) {
            unit = TimeUnit.HOURS;
        } else if (elapsed / 60000000000L > 0L) {
            unit = TimeUnit.MINUTES;
        } else if (elapsed / 1000000000L > 0L) {
            unit = TimeUnit.SECONDS;
        } else if (elapsed / 1000000L > 0L) {
            unit = TimeUnit.MILLISECONDS;
        } else if (elapsed / 1000L > 0L) {
            unit = TimeUnit.MICROSECONDS;
        } else {
            // Anything under 1000, including 0 when not running, stays in nanoseconds.
            unit = nanos;
        }
        Object[] args = new Object[1];
        // Divides by the unit's length in nanoseconds. Continuing the example, 90e9 / 60e9 = 1.5,
        // which "%.4g" shows as 1.500, giving "1.500 min".
        double value = (double) elapsed / nanos.convert(1L, unit);
        StringBuilder builder = new StringBuilder();
        int platformMode = FormatPlatform.MODE;
        args[0] = value;
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale.
        StringBuilder prefix = builder.append(String.format(Locale.ROOT, "%.4g", args)).append(" ");
        String suffix;
        switch (unit) {
            case NANOSECONDS:
                suffix = "ns";
                break;
            case MICROSECONDS:
                suffix = "\u03bcs";
                break;
            case MILLISECONDS:
                suffix = "ms";
                break;
            case SECONDS:
                suffix = "s";
                break;
            case MINUTES:
                suffix = "min";
                break;
            case HOURS:
                suffix = "h";
                break;
            case DAYS:
                suffix = "d";
                break;
            // Every unit chosen above has a case, so this branch is not reached.
            default:
                Failures.unreachable();
                return null;
        }
        return prefix.append(suffix).toString();
    }
}
