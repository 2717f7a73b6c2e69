/*
 * Reads a run of decimal digits from a slice of a string and returns its value with the index
 * where the digits stopped.
 */
package unnamed;

public class ParsedNumber {
    public final long value;
    public final int endIndex;

    public ParsedNumber(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    public static ParsedNumber parse(
            final int startIndex, final int endIndex, String text) {
        if (startIndex >= endIndex) {
            return null;
        }

        long value = 0;
        int i = startIndex;

        for (; i < endIndex; i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                break;
            }
            value = value * 10 + (c - '0');

            // Returns null once the value passes Integer.MAX_VALUE, so the long never overflows;
            // for example "2147483648" gives null.
            if (value > Integer.MAX_VALUE) {
                return null;
            }
        }

        // No digit at startIndex gives null, while trailing non-digits just end the run, so "42x"
        // gives 42 with endIndex at the x.
        if (i == startIndex) {
            return null;
        } else {
            return new ParsedNumber(value, i);
        }
    }
}
