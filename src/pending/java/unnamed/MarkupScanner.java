/*
 * Tokenizer helpers over a byte cursor. skipWhitespaceAndComments moves past blanks and block
 * comments, and readWord takes a run of name characters. readToken combines them to return either
 * a word or a single punctuation character. The two patterns match size values and voice tags.
 */
package unnamed;

import java.util.regex.Pattern;

public final class MarkupScanner {
    /**
     * SIZE_PATTERN accepts a number with an optional fraction followed by a px, em or % unit, so
     * 1.5em gives groups 1.5 and em. VOICE_PATTERN captures the quoted name inside a voice tag.
     */
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final ByteCursor reader = new ByteCursor();
    public final StringBuilder buffer = new StringBuilder();

    public static String readWord(ByteCursor reader, StringBuilder builder) {
        builder.setLength(0);
        int pos = reader.position;
        int limit = reader.limit;
        boolean done = false;
        while (pos < limit && !done) {
            char ch = (char) reader.data[pos];
            // Letters, digits and # - . _ extend the word. Each byte is cast straight to char, so
            // a negative byte becomes a large char and ends the word.
            if ((ch < 'A' || ch > 'Z') && ((ch < 'a' || ch > 'z') && (ch < '0' || ch > '9'))) {
                switch (ch) {
                    case '#':
                    case '-':
                    case '.':
                    case '_':
                        pos++;
                        builder.append(ch);
                        break;
                    default:
                        done = true;
                }
            } else {
                pos++;
                builder.append(ch);
            }
        }
        // Advances the cursor by exactly the bytes taken: on color: red this returns color and
        // leaves the cursor on the colon.
        reader.skip(pos - reader.position);
        return builder.toString();
    }

    public static String readToken(ByteCursor reader, StringBuilder builder) {
        skipWhitespaceAndComments(reader);
        if (reader.remaining() == 0) {
            return null;
        }
        String word = readWord(reader, builder);
        // A character that starts no word is returned as a one-character token, such as that
        // colon, so every call with data left consumes at least one byte.
        return !word.isEmpty() ? word : String.valueOf((char) reader.readByte());
    }

    public static void skipWhitespaceAndComments(ByteCursor reader) {
        boolean scanning = true;
        while (reader.remaining() > 0 && scanning) {
            int pos = reader.position;
            byte[] data = reader.data;
            byte b = data[pos];
            char c = (char) b;
            if (c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ') {
                int limit = reader.limit;
                int next = pos + 1;
                // Anything other than whitespace or a comment opener ends the skip.
                if (next >= limit || b != 47 || data[next] != 42) {
                    return;
                }
                // An unterminated comment runs to the end of the data.
                int end = limit;
                int index = pos + 2;
                while (true) {
                    int after = index + 1;
                    if (after >= limit) {
                        break;
                    }
                    char first = (char) data[index];
                    char second = (char) data[after];
                    if (first == '*' && second == '/') {
                        end = index + 2;
                        break;
                    } else {
                        index = after;
                    }
                }
                reader.skip(end - reader.position);
            } else {
                reader.skip(1);
            }
        }
    }
}
