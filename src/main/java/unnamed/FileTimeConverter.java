/*
 * Converts a Windows-style tick count into a java.time Instant using BigDecimal arithmetic, so
 * adding the epoch offset cannot overflow a long.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.file.attribute.FileTime;
import java.time.Instant;

public final class FileTimeConverter {
    public static final BigDecimal MIN_DECIMAL = BigDecimal.valueOf(Long.MIN_VALUE);
    public static final BigDecimal MAX_DECIMAL = BigDecimal.valueOf(Long.MAX_VALUE);
    /**
     * Precision 0 means unlimited, so the integral quotient and the remainder are exact.
     */
    public static final MathContext ROUNDING_CONTEXT = new MathContext(0, RoundingMode.FLOOR);
    public static final BigDecimal WINDOWS_EPOCH_OFFSET;
    public static final BigDecimal TICKS_PER_SECOND;
    public static final BigDecimal TICKS_PER_MILLISECOND;
    public static final BigDecimal NANOS_PER_TICK;

    static {
        FileTime.from(Instant.EPOCH);
        WINDOWS_EPOCH_OFFSET = BigDecimal.valueOf(-116444736000000000L);
        TICKS_PER_SECOND = BigDecimal.valueOf(10000000L);
        TICKS_PER_MILLISECOND = BigDecimal.valueOf(10000L);
        NANOS_PER_TICK = BigDecimal.valueOf(100L);
    }

    private FileTimeConverter() {
    }

    // Converts a count of 100 ns ticks since 1601-01-01 into an Instant
    public static Instant toInstant(BigDecimal decimal) {
        // Adding the offset makes the count relative to the epoch that Instant.ofEpochSecond uses.
        // For example, 116444736015000000 gives a sum of 15000000, a quotient of 1 and a remainder
        // of 5000000, so the result is 1 s plus 500000000 ns.
        BigDecimal[] numbers = decimal.add(WINDOWS_EPOCH_OFFSET).divideAndRemainder(TICKS_PER_SECOND, ROUNDING_CONTEXT);
        // longValueExact throws ArithmeticException if a part exceeds long range. A negative
        // remainder, from an input before the epoch, is folded into the seconds by ofEpochSecond.
        return Instant.ofEpochSecond(numbers[0].longValueExact(), numbers[1].multiply(NANOS_PER_TICK).longValueExact());
    }
}
