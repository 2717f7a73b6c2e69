/*
 * Joins objects into one string with a fixed separator between their text forms. MapJoiner does
 * the same for map entries and puts a second separator between each key and its value. A part that
 * is already a CharSequence is appended as it is, and any other part goes through toString. A null
 * part ends the join with NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class Joiner {
    public final String separator;

    public Joiner(Joiner joiner, NullableStringAdapter adapter) {
        this(joiner);
    }

    private Joiner(Joiner prototype) {
        this.separator = prototype.separator;
    }

    private Joiner(String separator) {
        // Throws NullPointerException for a null separator at construction rather than during a
        // join.
        separator.getClass();
        this.separator = separator;
    }

    public static Joiner onComma() {
        return new Joiner(String.valueOf(','));
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    public final void appendAll(StringBuilder appendable, Iterator<?> parts) {
        try {
            // An empty iterator appends nothing. Otherwise the separator goes only between parts:
            // with "-" over a, b, c the result is "a-b-c".
            if (parts.hasNext()) {
                ((Appendable) appendable).append(toCharSequence(parts.next()));
                while (parts.hasNext()) {
                    ((Appendable) appendable).append((CharSequence) this.separator);
                    ((Appendable) appendable).append(toCharSequence(parts.next()));
                }
            }
        } catch (IOException impossible) {
            // The casts to Appendable are what bring in the checked IOException; StringBuilder's
            // own append methods do not throw it.
            ErrorLogger.report(impossible);
        }
    }

    public final String join(Collection<?> parts) {
        Iterator<?> iterable = parts.iterator();
        StringBuilder sb = new StringBuilder();
        appendAll(sb, iterable);
        return sb.toString();
    }

    public CharSequence toCharSequence(Object part) {
        Objects.requireNonNull(part);
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }

    public static final class MapJoiner {
        public final Joiner joiner;
        public final String keyValueSeparator;

        public MapJoiner(Joiner joiner, String keyValueSeparator, NullableStringAdapter adapter) {
            this(joiner, keyValueSeparator);
        }

        private MapJoiner(Joiner joiner, String keyValueSeparator) {
            this.joiner = joiner;
            keyValueSeparator.getClass();
            this.keyValueSeparator = keyValueSeparator;
        }

        /**
         * Unlike Joiner.appendAll, this method passes IOException on to the caller. With separator
         * "&" and keyValueSeparator "=" over a→1, b→2 it writes "a=1&b=2", and an empty iterator
         * writes nothing.
         */
        public final void appendAll(StringBuilder appendable, Iterator<? extends Map.Entry<?, ?>> parts) throws IOException {
            if (parts.hasNext()) {
                Map.Entry<?, ?> entry = parts.next();
                appendable.append(this.joiner.toCharSequence(entry.getKey()));
                appendable.append((CharSequence) this.keyValueSeparator);
                appendable.append(this.joiner.toCharSequence(entry.getValue()));
                while (parts.hasNext()) {
                    appendable.append((CharSequence) this.joiner.separator);
                    Map.Entry<?, ?> entry2 = parts.next();
                    appendable.append(this.joiner.toCharSequence(entry2.getKey()));
                    appendable.append((CharSequence) this.keyValueSeparator);
                    appendable.append(this.joiner.toCharSequence(entry2.getValue()));
                }
            }
        }
    }
}
