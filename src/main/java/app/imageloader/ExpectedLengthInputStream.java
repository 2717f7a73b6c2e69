/*
 * Wraps a stream that should yield a known number of bytes and counts each byte read through it.
 * When end of stream arrives before that count is reached, it throws an IOException. available()
 * also reports the bytes still expected, not only what the wrapped stream has buffered.
 */
package app.imageloader;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    /**
     * A non-negative count is added to the total. A negative count means end of stream, and it is
     * an error only if fewer bytes than expected were read. For example, with 100 expected and 60
     * read, a -1 throws "expected: 100, but read: 60".
     */
    public final void recordRead(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
            return;
        }
        if (this.expectedLength - this.bytesRead > 0L) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Failed to read all expected data, expected: ");
            stringBuilder.append(this.expectedLength);
            stringBuilder.append(", but read: ");
            stringBuilder.append(this.bytesRead);
            throw new IOException(stringBuilder.toString());
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        // Takes the larger of the two figures. With 100 expected, 40 read and in.available() at 8,
        // the result is 60.
        return (int) Math.max(this.expectedLength - (long) this.bytesRead, this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int i = super.read();
        // A single byte counts as 1, and end of stream is passed on as -1 so that recordRead runs
        // its shortfall check.
        recordRead(i >= 0 ? 1 : -1);
        return i;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int count = super.read(buffer, offset, length);
        recordRead(count);
        return count;
    }
}
