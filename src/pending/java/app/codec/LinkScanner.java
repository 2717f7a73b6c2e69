/*
 * Scans link syntax in a character sequence and returns positions. It handles a link destination,
 * either in angle brackets or bare with balanced parentheses, a link label up to its closing
 * bracket, and the next unescaped occurrence of a given character. In all three scans, a backslash
 * whose following index EscapeChecker accepts makes the scan skip that next character.
 */
package app.codec;

public abstract class LinkScanner {
    /**
     * Angle form: "<a b>" at 0 returns 5, just past '>', so spaces are allowed inside. A newline,
     * a second '<' or the end of text gives -1.
     */
    public static int parseLinkDestination(int start, CharSequence text) {
        int length = text.length();
        int result = -1;
        if (start >= length) {
            return -1;
        }
        if (text.charAt(start) == '<') {
            int pos = start;
            while (true) {
                pos++;
                if (pos >= text.length()) {
                    return -1;
                }
                char ch = text.charAt(pos);
                if (ch == '\n' || ch == '<') {
                    return -1;
                }
                if (ch == '>') {
                    break;
                }
                if (ch != '\\') {
                    continue;
                }
                int next = pos + 1;
                if (EscapeChecker.isEscapable(next, text)) {
                    pos = next;
                }
            }
            pos++;
            return pos;
        }
        // The bare form stops at a space, NUL, ISO control character or a ')' with no open '(' and
        // returns that index; "foo(bar)) x" at 0 returns 8. A space, NUL or control character at
        // start gives -1, but a lone ')' there returns start. A 33rd nested open '(' also gives
        // -1.
        int depth = 0;
        int pos = start;
        while (pos < text.length()) {
            char ch = text.charAt(pos);
            if (ch != '\0' && ch != ' ') {
                if (ch == '\\') {
                    int next = pos + 1;
                    if (EscapeChecker.isEscapable(next, text)) {
                        pos = next;
                    }
                    pos++;
                    continue;
                }
                if (ch == '(') {
                    if (++depth > 32) {
                        return result;
                    }
                    pos++;
                    continue;
                }
                if (ch != ')') {
                    if (!Character.isISOControl(ch)) {
                        pos++;
                        continue;
                    }
                    if (pos == start) {
                        return result;
                    }
                } else if (depth != 0) {
                    depth--;
                    pos++;
                    continue;
                }
            } else if (pos == start) {
                return result;
            }
            result = pos;
            return result;
        }
        result = text.length();
        return result;
    }

    /**
     * Returns the index of the first unescaped ']', so "ab]c" at 0 gives 2. An unescaped '[' found
     * first gives -1, and neither gives the text length.
     */
    public static int parseLinkLabel(int start, CharSequence text) {
        for (int pos = start; pos < text.length(); pos++) {
            switch (text.charAt(pos)) {
                case '[':
                    return -1;
                case '\\': {
                    int next = pos + 1;
                    if (EscapeChecker.isEscapable(next, text)) {
                        pos = next;
                    }
                    break;
                }
                case ']':
                    return pos;
                default:
                    break;
            }
        }
        return text.length();
    }

    /**
     * Returns the first unescaped target index, or the text length rather than -1 when there is
     * none. When seeking ')', an unescaped '(' met first yields -1.
     */
    public static int findUnescapedChar(CharSequence text, int start, char target) {
        for (int pos = start; pos < text.length(); pos++) {
            char ch = text.charAt(pos);
            int next;
            if (ch == '\\' && EscapeChecker.isEscapable(next = pos + 1, text)) {
                pos = next;
            } else {
                if (ch == target) {
                    return pos;
                }
                if (target == ')' && ch == '(') {
                    return -1;
                }
            }
        }
        return text.length();
    }
}
