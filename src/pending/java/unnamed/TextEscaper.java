/*
 * Helpers that append values to a StringBuilder and escape the builder's tail in place for JSON or
 * XML. appendValue picks a writing path by runtime type and reports whether the type was one it
 * handles. escapeJson and escapeXml first count how much the region from start to the end will
 * grow, extend the builder once, and then copy characters from the back, so no temporary buffer is
 * used. The sql date and time checks use class objects resolved once at load and return false when
 * a lookup failed.
 */
package unnamed;

import java.time.temporal.Temporal;
import java.util.Map;

public final class TextEscaper {

    /**
     * Null when java.sql.Time could not be loaded, in which case isSqlTime always returns false.
     */
    private static final Class<?> timeClass;

    /**
     * Follows the same rule as timeClass, but for java.sql.Date.
     */
    private static final Class<?> dateClass;

    // java.sql classes may be unavailable at runtime
    static {
        Class<?> dateCls = null;
        Class<?> timeCls = null;
        try {
            timeCls = Class.forName("java.sql.Time");
        } catch (ClassNotFoundException ignored) {
        }
        timeClass = timeCls;
        try {
            dateCls = Class.forName("java.sql.Date");
        } catch (ClassNotFoundException ignored) {
        }
        dateClass = dateCls;
    }

    private TextEscaper() {
    }

    /**
     * The value is appended through append(Object), so a null value prints as null. Nothing inside
     * the quotes is escaped here.
     */
    public static StringBuilder appendQuoted(StringBuilder sb, Object obj) {
        sb.append('\"');
        sb.append(obj);
        sb.append('\"');
        return sb;
    }

    /**
     * Writes name="value". For example, the name id and the value 7 append id="7".
     */
    public static StringBuilder appendAttribute(StringBuilder sb, String name, Object obj) {
        sb.append(name);
        sb.append('=');
        sb.append('\"');
        sb.append(obj);
        sb.append('\"');
        return sb;
    }

    /**
     * Shorthand for appendAttribute with the entry's key and value.
     */
    public static StringBuilder appendEntry(StringBuilder sb, Map.Entry<String, String> entry) {
        appendAttribute(sb, entry.getKey(), entry.getValue());
        return sb;
    }

    /**
     * Returns true when the value was written. It returns false, with nothing appended, when the
     * type is not one it handles. A null value skips every type check, reaches the String branch
     * and is written as null.
     */
    public static boolean appendValue(StringBuilder sb, Object obj) {
        if (obj != null) {
            if (!(obj instanceof String)) {
                // pmh instances are handled by calling their c method with the builder.
                if (obj instanceof pmh) {
                    ((pmh) obj).c(sb);
                    return true;
                }
                if (obj instanceof CharSequence) {
                    sb.append((CharSequence) obj);
                    return true;
                }
                // Boxed primitives are unboxed so that the builder's primitive append overloads
                // format them.
                if (obj instanceof Integer) {
                    sb.append(((Integer) obj).intValue());
                    return true;
                }
                if (obj instanceof Long) {
                    sb.append(((Long) obj).longValue());
                    return true;
                }
                if (obj instanceof Double) {
                    sb.append(((Double) obj).doubleValue());
                    return true;
                }
                if (obj instanceof Boolean) {
                    sb.append(((Boolean) obj).booleanValue());
                    return true;
                }
                if (obj instanceof Character) {
                    sb.append(((Character) obj).charValue());
                    return true;
                }
                if (obj instanceof Short) {
                    sb.append(((Short) obj).shortValue());
                    return true;
                }
                if (obj instanceof Float) {
                    sb.append(((Float) obj).floatValue());
                    return true;
                }
                if (obj instanceof Byte) {
                    sb.append(((Byte) obj).byteValue());
                    return true;
                }
                // Of the remaining types, only java.sql Time, java.sql Date (including subclasses)
                // and any java.time Temporal are written, through toString. Any other type returns
                // false.
                if (!isSqlTime(obj) && !isSqlDate(obj) && !(obj instanceof Temporal)) {
                    return false;
                }
                sb.append(obj);
                return true;
            }
        }
        sb.append((String) obj);
        return true;
    }

    /**
     * Every non-null value ends up appended: the handled types through appendValue, and all others
     * through append(Object).
     */
    public static void appendValueOrToString(StringBuilder sb, Object obj) {
        if (appendValue(sb, obj) || obj == null) {
            return;
        }
        sb.append(obj);
    }

    /**
     * Compares two regions of equal length character by character. If the lengths differ, it
     * returns false without reading any characters. Both regions must lie inside their sequences,
     * or charAt throws.
     */
    public static boolean regionMatches(CharSequence first, int firstStart, int firstLength, CharSequence second, int secondStart, int secondLength) {
        if (firstLength != secondLength) {
            return false;
        }
        for (int index = 0; index < secondLength; index++) {
            if (first.charAt(index + firstStart) != second.charAt(index + secondStart)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works like regionMatches, but first folds each single char with Character.toLowerCase, so
     * 'A' matches 'a'.
     */
    public static boolean regionMatchesIgnoreCase(CharSequence first, int firstStart, int firstLength, CharSequence second, int secondStart, int secondLength) {
        if (firstLength != secondLength) {
            return false;
        }
        for (int index = 0; index < secondLength; index++) {
            if (Character.toLowerCase(first.charAt(index + firstStart)) != Character.toLowerCase(second.charAt(index + secondStart))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes a two-char escape that ends at pos: the letter at pos and a backslash just before it.
     * It returns pos - 2, the next free slot to the left. For example, pos 9 fills slots 9 and 8
     * and returns 7.
     */
    private static int appendEscape(StringBuilder sb, int pos, char c) {
        sb.setCharAt(pos, c);
        sb.setCharAt(pos - 1, '\\');
        return pos - 2;
    }

    /**
     * Escapes every char from start to the end of the builder; chars before start are left alone.
     * A quote, a backslash and the five named controls become a backslash pair. Any other ISO
     * control char becomes a six-char u escape.
     */
    public static void escapeJson(StringBuilder sb, int start) {
        int length = sb.length();
        // extra counts the added chars: 1 for each backslash pair, and 5 for each other control
        // char, since six chars replace one.
        int extra = 0;
        while (start < length) {
            char charAt = sb.charAt(start);
            switch (charAt) {
                case '\n':
                case '\f':
                case '\r':
                case '\"':
                case '\\':
                case '\b':
                case '\t':
                    extra++;
                    break;
                default:
                    if (Character.isISOControl(charAt)) {
                        extra += 5;
                        break;
                    }
            }
            start++;
        }
        // src points at the last original char and dest at the last slot of the grown builder. The
        // loop ends when they meet, which happens exactly when no escape remains at or left of
        // src, so the unchanged prefix is never copied. For example, a"b from 0 grows from 3 to 4
        // chars: b moves to slot 3, the quote becomes a backslash pair in slots 1 and 2, and a
        // stays in slot 0.
        int src = sb.length() - 1;
        sb.setLength(sb.length() + extra);
        int dest = sb.length() - 1;
        // Shift characters right to left, expanding escapes in place
        while (dest > src) {
            char current = sb.charAt(src);
            switch (current) {
                case '\b':
                    src--;
                    dest = appendEscape(sb, dest, 'b');
                    break;
                case '\t':
                    src--;
                    dest = appendEscape(sb, dest, 't');
                    break;
                case '\n':
                    src--;
                    dest = appendEscape(sb, dest, 'n');
                    break;
                case '\f':
                    src--;
                    dest = appendEscape(sb, dest, 'f');
                    break;
                case '\r':
                    src--;
                    dest = appendEscape(sb, dest, 'r');
                    break;
                case '\"':
                case '\\':
                    src--;
                    dest = appendEscape(sb, dest, current);
                    break;
                default:
                    if (Character.isISOControl(current)) {
                        // The low four bits, through p33.e, go in the last slot and the next four
                        // bits before it. Then come two zeros, u and a backslash, filling six
                        // slots right to left.
                        sb.setCharAt(dest, p33.e(current & 15));
                        sb.setCharAt(dest - 1, p33.e((current & 240) >> 4));
                        sb.setCharAt(dest - 2, '0');
                        sb.setCharAt(dest - 3, '0');
                        sb.setCharAt(dest - 4, 'u');
                        dest -= 5;
                        sb.setCharAt(dest, '\\');
                        src--;
                        dest--;
                    } else {
                        sb.setCharAt(dest, current);
                        src--;
                        dest--;
                    }
            }
        }
    }

    /**
     * Growth per char: &quot; and &apos; add 5, &amp; adds 4, &lt; and &gt; add 3. For example,
     * "a<b" grows from 3 to 6 chars.
     */
    public static void escapeXml(StringBuilder sb, int start) {
        // Uses the same two-pass scheme as escapeJson: count the growth, extend the builder once,
        // then copy backwards.
        int length = sb.length();
        int extra = 0;
        while (start < length) {
            char charAt = sb.charAt(start);
            if (charAt == '\"') {
                extra += 5;
            } else if (charAt != '<' && charAt != '>') {
                if (charAt == '&') {
                    extra += 4;
                } else if (charAt == '\'') {
                    extra += 5;
                }
            } else {
                extra += 3;
            }
            start++;
        }
        // The copy stops once dest meets src, because no entity remains at or left of src.
        int src = sb.length() - 1;
        sb.setLength(sb.length() + extra);
        int dest = sb.length() - 1;
        // Shift characters right to left, expanding entities in place
        while (dest > src) {
            char current = sb.charAt(src);
            // Each entity is written last char first, ending at dest, and dest then moves left by
            // the entity's length. For example, x& grows from 2 to 6 chars: &amp; fills slots 5
            // down to 1, dest and src both reach 0, and x stays where it is.
            if (current == '\"') {
                sb.setCharAt(dest, ';');
                sb.setCharAt(dest - 1, 't');
                sb.setCharAt(dest - 2, 'o');
                sb.setCharAt(dest - 3, 'u');
                sb.setCharAt(dest - 4, 'q');
                sb.setCharAt(dest - 5, '&');
                dest -= 6;
            } else if (current != '<') {
                if (current != '>') {
                    if (current == '&') {
                        sb.setCharAt(dest, ';');
                        sb.setCharAt(dest - 1, 'p');
                        sb.setCharAt(dest - 2, 'm');
                        sb.setCharAt(dest - 3, 'a');
                        sb.setCharAt(dest - 4, '&');
                        dest -= 5;
                    } else if (current == '\'') {
                        sb.setCharAt(dest, ';');
                        sb.setCharAt(dest - 1, 's');
                        sb.setCharAt(dest - 2, 'o');
                        sb.setCharAt(dest - 3, 'p');
                        sb.setCharAt(dest - 4, 'a');
                        sb.setCharAt(dest - 5, '&');
                        dest -= 6;
                    } else {
                        sb.setCharAt(dest, current);
                        dest--;
                    }
                } else {
                    sb.setCharAt(dest, ';');
                    sb.setCharAt(dest - 1, 't');
                    sb.setCharAt(dest - 2, 'g');
                    sb.setCharAt(dest - 3, '&');
                    dest -= 4;
                }
            } else {
                sb.setCharAt(dest, ';');
                sb.setCharAt(dest - 1, 't');
                sb.setCharAt(dest - 2, 'l');
                sb.setCharAt(dest - 3, '&');
                dest -= 4;
            }
            src--;
        }
    }

    /**
     * isAssignableFrom lets subclasses match too. The method returns false when the class failed
     * to load.
     */
    private static boolean isSqlDate(Object obj) {
        Class<?> cls = dateClass;
        return cls != null && cls.isAssignableFrom(obj.getClass());
    }

    /**
     * Follows the same rule as isSqlDate, for java.sql.Time.
     */
    private static boolean isSqlTime(Object obj) {
        Class<?> cls = timeClass;
        return cls != null && cls.isAssignableFrom(obj.getClass());
    }

    /**
     * Builders that are null, or whose capacity is at most maxSize, are left alone. Any other
     * builder has its length set to maxSize and its capacity trimmed to that length.
     */
    public static void trimBuilder(StringBuilder sb, int maxSize) {
        if (sb == null || sb.capacity() <= maxSize) {
            return;
        }
        sb.setLength(maxSize);
        sb.trimToSize();
    }
}
