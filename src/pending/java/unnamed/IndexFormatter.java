/*
 * Builds a list-item prefix. Mode 0 gives an empty string; any other mode gives the sum of the two
 * ints plus ". ", so 2 and 1 give "3. ".
 */
package unnamed;

public final class IndexFormatter {
    public final int mode;

    public IndexFormatter(int i) {
        this.mode = i;
    }

    public final String format(Token token, int i, int i2) {
        switch (this.mode) {
            case 0:
                // getClass only forces a NullPointerException on a null token; both modes do this.
                token.getClass();
                return "";
            default:
                token.getClass();
                return (i + i2) + ". ";
        }
    }
}
