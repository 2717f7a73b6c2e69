/*
 * Builds lookup tables for writing Java strings as quoted JSON string literals, then appends an
 * escaped literal to a StringBuilder. Both tables span codes 0 to 92, so '\\' (92) is the highest
 * character ever escaped. Characters at or above 93, including every non-ASCII char, are copied
 * unchanged.
 */
package unnamed;

public abstract class JsonEscaper {
    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        String[] escapes = new String[93];
        for (int i = 0; i < 32; i++) {
            escapes[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        ESCAPES = escapes;
        byte[] flags = new byte[93];
        for (int i = 0; i < 32; i++) {
            flags[i] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        ESCAPE_FLAGS = flags;
    }

    public static final void appendEscaped(StringBuilder sb, String value) {
        // A null value throws NullPointerException here, before the opening quote is written.
        value.getClass();
        sb.append('\"');
        int length = value.length();
        int runStart = 0;
        for (int i = 0; i < length; i++) {
            char ch = value.charAt(i);
            // Unescaped runs are copied in bulk. runStart marks where the pending run starts.
            if (ch < ESCAPES.length && ESCAPES[ch] != null) {
                sb.append(value, runStart, i);
                sb.append(ESCAPES[ch]);
                runStart = i + 1;
            }
        }
        // runStart stays 0 only when nothing was escaped, so the whole string is appended at once.
        if (runStart != 0) {
            sb.append(value, runStart, value.length());
        } else {
            sb.append(value);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int value) {
        int digit = value & 15;
        // Only the low four bits are used, and letters come out lower-case. For example, 11
        // becomes 11 + 87 = 98, which is 'b'.
        return (char) (digit < 10 ? digit + 48 : digit + 87);
    }
}
