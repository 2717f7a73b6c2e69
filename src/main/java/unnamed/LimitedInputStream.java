/*
 * Caps how many bytes can be read after mark(). mark records the read limit in remaining. Each
 * read and skip first asks clampToRemaining how much it may take, then passes what the wrapped
 * stream actually delivered to consume. reset lifts the cap again. Once the count reaches zero,
 * reads report end of stream and skip returns 0, even if the wrapped stream has more.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

    // Bytes left until the mark limit; Integer.MIN_VALUE means unlimited.
    public int remaining;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        this.remaining = Integer.MIN_VALUE;
    }

    /**
     * Returns -1 when the cap is used up, otherwise the request cut down to what remains. For
     * example, 5 left and 8 requested gives 5, while the unlimited sentinel passes any request
     * through unchanged.
     */
    public final long clampToRemaining(long requested) {
        int remaining = this.remaining;
        if (remaining == 0) {
            return -1L;
        }
        return (remaining == Integer.MIN_VALUE || requested <= ((long) remaining)) ? requested : remaining;
    }

    /**
     * A count of -1 is the end-of-stream result of read, so it leaves the counter alone; with the
     * sentinel set, nothing is counted.
     */
    public final void consume(long count) {
        int remaining = this.remaining;
        if (remaining == Integer.MIN_VALUE || count == -1) {
            return;
        }
        this.remaining = (int) (((long) remaining) - count);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int remaining = this.remaining;
        // Reports no more than the bytes left under the cap, so callers that size buffers from
        // available stay within it.
        return remaining == Integer.MIN_VALUE ? super.available() : Math.min(remaining, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // Set after super.mark, so the cap counts from the marked position; a limit of 0 makes the
        // next read return -1 at once.
        this.remaining = readLimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        // Checked before touching the wrapped stream, so an exhausted cap returns end of stream
        // without pulling a byte.
        if (clampToRemaining(1L) == -1) {
            return -1;
        }
        int value = super.read();
        consume(1L);
        return value;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remaining = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long allowed = clampToRemaining(count);
        if (allowed == -1) {
            return 0L;
        }
        long skipped = super.skip(allowed);
        consume(skipped);
        return skipped;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // length is an int, so the clamped value always fits back into an int.
        int allowed = (int) clampToRemaining(length);
        if (allowed == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, allowed);
        consume(read);
        return read;
    }
}
