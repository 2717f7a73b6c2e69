package unnamed;

/**
 * Splits a line into delimiter-separated tokens. Quotes and backslash escapes are kept in the
 * returned tokens, and delimiters inside quotes or after a backslash do not split.
 */
public class CsvTokenizer {
    public final StringBuffer buffer = new StringBuffer();
    public final String text;
    /**
     * Index of the last delimiter consumed: -1 before the first call, and text.length() once done.
     */
    public int position;
    public final char delimiter;

    public CsvTokenizer(final String text) {
        this(text, ',');
    }

    public CsvTokenizer(final String text, final char delimiter) {
        this.text = text;
        this.position = -1;
        this.delimiter = delimiter;
    }

    /**
     * Empty text still yields one empty token, because position starts at -1, not 0.
     */
    public final boolean hasMoreTokens() {
        return position != text.length();
    }

    public final String nextToken() {
        if (position == text.length()) {
            return null;
        }
        boolean backslash = false;
        boolean quote = false;
        int i;
        // The buffer is reused and cleared for each token; each returned String is a separate
        // copy.
        for (i = position + 1, buffer.setLength(0); i != text.length(); ++i) {
            final char c = text.charAt(i);
            if (c == '"') {
                if (!backslash) {
                    // a,"b,c" yields a and "b,c", with the quotes kept.
                    quote = !quote;
                }
                buffer.append(c);
                // An escaped quote ends the escape.
                backslash = false;
            } else if (quote || backslash) {
                buffer.append(c);
                backslash = false;
            } else if (c == '\\') {
                buffer.append(c);
                // Flag an escape character.
                backslash = true;
            } else if (c == delimiter) {
                // The delimiter is consumed but not returned, so "a,b," yields "a", "b", "".
                break;
            } else {
                buffer.append(c);
            }
        }
        position = i;
        return buffer.toString();
    }
}
