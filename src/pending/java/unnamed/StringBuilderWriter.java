/*
 * Writer that appends all output to an in-memory StringBuilder, so text written through the Writer
 * or Appendable API can be read back with toString. Close and flush do nothing, so the writer
 * stays usable after close. A builder passed in is stored as given, so writes land in it and the
 * caller sees them.
 */
package unnamed;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {
    public final StringBuilder builder;

    public StringBuilderWriter() {
        this.builder = new StringBuilder();
    }

    public StringBuilderWriter(int capacity) {
        this.builder = new StringBuilder(capacity);
    }

    public StringBuilderWriter(StringBuilder sb) {
        // A null builder falls back to a new empty one, so builder is never null.
        if (sb == null) {
            sb = new StringBuilder();
        }
        this.builder = sb;
    }

    @Override // java.io.Writer, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
    }

    @Override
    public final String toString() {
        return this.builder.toString();
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(char c) {
        this.builder.append(c);
        return this;
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence charSequence, int start, int end) {
        // Appends the characters from start up to end exclusive, with StringBuilder's own bounds
        // checks.
        this.builder.append(charSequence, start, end);
        return this;
    }

    @Override // java.io.Writer
    public final void write(char[] chars, int offset, int length) {
        // A null array is ignored and writes nothing.
        if (chars != null) {
            Preconditions3.checkBounds(offset, length, chars.length);
            this.builder.append(chars, offset, length);
        }
    }

    @Override // java.io.Writer
    public final void write(String str) {
        // A null string writes nothing, while append(CharSequence) with null appends the text
        // "null", as StringBuilder.append does.
        if (str != null) {
            this.builder.append(str);
        }
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence charSequence) {
        this.builder.append(charSequence);
        return this;
    }
}
