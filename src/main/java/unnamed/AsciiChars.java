/*
 * Converts small integers to ASCII digit characters and names common whitespace and punctuation
 * characters. Both public converters accept only 0 to 15. For anything outside that range they
 * return NUL instead of throwing, so callers must test the result for NUL.
 */
package unnamed;

public final class AsciiChars {
    public static final char NUL = 0;
    public static final char TAB = '\t';
    public static final char LF = '\n';
    public static final char CR = '\r';
    public static final char SPACE = ' ';
    public static final char SINGLE_QUOTE = '\'';
    public static final char DOUBLE_QUOTE = '"';
    public static final char EQUALS_SIGN = '=';

    private AsciiChars() { }

    private static char lowerHexLetter(int value) {
        return (char) ('a' + value - 10);
    }

    /**
     * Values 10 to 15 take the letter path, so 11 gives 'a' + 11 - 10, which is 'b', and 9 gives
     * '9'.
     */
    public static char toLowerHexDigit(int value) {
        if (value < 0 || value >= 16) {
            return NUL;
        }
        return (char) (value < 10 ? '0' + value : lowerHexLetter(value));
    }

    private static char toDecimalDigit(int value) {
        return (char) ('0' + value);
    }

    private static char toUpperHexLetter(int value) {
        return (char) ('A' + value - 10);
    }

    /**
     * This follows the same range rule as toLowerHexDigit, but letters are upper case, so 12 gives
     * 'C'.
     */
    public static char toUpperHexDigit(int value) {
        if (value < 0 || value >= 16) {
            return NUL;
        }
        return (char) (value < 10 ? '0' + value : toUpperHexLetter(value));
    }
}
