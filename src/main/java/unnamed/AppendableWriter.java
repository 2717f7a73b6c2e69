/*
 * Adapts any Appendable to the java.io.Writer API. Each write or append call is forwarded straight
 * to the target. The Writer-style (offset, length) pair is turned into the Appendable-style
 * (start, end) pair. close and flush reach the target only when it also implements Closeable or
 * Flushable; otherwise they do nothing. Char-array writes are not copied: the array is wrapped in
 * one CharArrayBuffer that is shared by every call.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class AppendableWriter extends Writer {
    public final Appendable appendable;
    /**
     * The single view reused by every write(char[], int, int); its array and cached string are
     * replaced on each call, so it must not be held on to after a write returns.
     */
    public final CharArrayBuffer charBuffer = new CharArrayBuffer();

    // Reusable CharSequence view over the array passed to write(char[], int, int).
    public static class CharArrayBuffer implements CharSequence {

        public char[] chars;
        public String string;

        @Override
        public final char charAt(int index) {
            return this.chars[index];
        }

        @Override
        public final int length() {
            // Reports the whole array length, not just the written window. The window is chosen by
            // the start and end handed to append, e.g. write(cbuf, 2, 3) becomes append(buffer, 2,
            // 5).
            return this.chars.length;
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            return new String(this.chars, start, end - start);
        }

        @Override
        public final String toString() {
            // Builds the string once per array; the cache is cleared whenever a new array is
            // installed.
            if (this.string == null) {
                this.string = new String(this.chars);
            }
            return this.string;
        }

        private CharArrayBuffer() {
        }
    }

    public AppendableWriter(Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public final void close() throws IOException {
        if (appendable instanceof Closeable) {
            ((Closeable) appendable).close();
        }
    }

    @Override
    public final void flush() throws IOException {
        if (appendable instanceof Flushable) {
            ((Flushable) appendable).flush();
        }
    }

    @Override
    public final void write(String str, int off, int len) throws IOException {
        Objects.requireNonNull(str);
        // Appendable expects an exclusive end index, so end = off + len; off 4 and len 3 select
        // characters 4 to 6 through end 7.
        this.appendable.append(str, off, len + off);
    }

    @Override
    public final void write(char[] cbuf, int off, int len) throws IOException {
        charBuffer.chars = cbuf;
        // Without this reset, toString would return the text of the previous array after the
        // buffer is pointed at a new one.
        charBuffer.string = null;
        this.appendable.append(charBuffer, off, len + off);
    }

    @Override
    public final void write(int c) throws IOException {
        // The cast keeps only the low 16 bits of the int, as Writer.write(int) specifies.
        this.appendable.append((char) c);
    }

    @Override
    public final Writer append(CharSequence charSequence) throws IOException {
        this.appendable.append(charSequence);
        return this;
    }

    @Override
    public final Writer append(CharSequence charSequence, int start, int end) throws IOException {
        this.appendable.append(charSequence, start, end);
        return this;
    }
}
