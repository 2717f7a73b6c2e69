package unnamed;

public abstract class JsonEscaper {
    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        // The table covers codes 0 to 92. Backslash (92) is the highest escaped char, and anything
        // from 93 up is copied unchanged.
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            strArr[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        ESCAPES = strArr;
        byte[] bArr = new byte[93];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr[i2] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        ESCAPE_FLAGS = bArr;
    }

    public static final void appendEscaped(StringBuilder sb, String str) {
        String[] strArr = ESCAPES;
        str.getClass();
        sb.append('\"');
        int length = str.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char ch = str.charAt(i2);
            // Unescaped runs are copied in bulk. i marks where the pending run starts.
            if (ch < strArr.length && strArr[ch] != null) {
                sb.append(str, i, i2);
                sb.append(strArr[ch]);
                i = i2 + 1;
            }
        }
        // i stays 0 only when nothing was escaped, so the whole string is appended at once.
        if (i != 0) {
            sb.append(str, i, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int i) {
        int i2 = i & 15;
        // 48 is '0' and 87 + 10 is 'a', so digits above 9 come out lowercase.
        return (char) (i2 < 10 ? i2 + 48 : i2 + 87);
    }
}
