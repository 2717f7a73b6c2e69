package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * After mark(n), at most n bytes can be read or skipped before the stream reports end of data.
 * reset lifts the limit again.
 */
public class LimitedInputStream extends FilterInputStream {

    // Bytes left until the mark limit; Integer.MIN_VALUE means unlimited.
    public int remaining;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        this.remaining = Integer.MIN_VALUE;
    }

    /**
     * Returns -1 when the limit is used up, otherwise the request cut to what is left. Remaining 5
     * and a request of 8 give 5.
     */
    public final long clampToRemaining(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    public final void consume(long j) {
        int i = this.remaining;
        // End-of-stream results (-1) and the unlimited state leave the count unchanged.
        if (i == Integer.MIN_VALUE || j == -1) {
            return;
        }
        this.remaining = (int) (((long) i) - j);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int i = this.remaining;
        // Never reports more than the remaining limit.
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int i) {
        super.mark(i);
        // mark(0) makes every read return -1 until reset.
        this.remaining = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (clampToRemaining(1L) == -1) {
            return -1;
        }
        int i = super.read();
        consume(1L);
        return i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remaining = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        long jClampToRemaining = clampToRemaining(j);
        if (jClampToRemaining == -1) {
            return 0L;
        }
        long jSkip = super.skip(jClampToRemaining);
        consume(jSkip);
        return jSkip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int iClampToRemaining = (int) clampToRemaining(i2);
        if (iClampToRemaining == -1) {
            return -1;
        }
        int i3 = super.read(bArr, i, iClampToRemaining);
        // Counts only the bytes actually read, which may be fewer than requested.
        consume(i3);
        return i3;
    }
}
