/*
 * Presents either a ByteBuffer or another InputStream as an InputStream, chosen by the constructor
 * and recorded in mode. In buffer mode, read, skip, mark and reset act directly on the buffer's
 * position, so callers can rewind without copying. In stream mode the calls pass through.
 * markPosition is then reused as the figure returned by available(): it starts at 2^30 and drops
 * to 0 once any read reports end of stream.
 */
package app.imageloader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SourceInputStream extends InputStream {
    // 0: reads from a ByteBuffer, 1: wraps an InputStream
    public final int mode;
    /**
     * Holds the ByteBuffer in mode 0 or the InputStream in mode 1. Each method casts it according
     * to mode.
     */
    public final Object data;
    // ByteBuffer mode: marked position (-1 when unset); stream mode: reported available byte count
    public int markPosition;

    public SourceInputStream(InputStream inputStream) {
        super();
        this.mode = 1;
        this.data = inputStream;
        // 1073741824 is 2^30, which available() returns until end of stream is seen.
        this.markPosition = 1073741824;
    }

    public SourceInputStream(ByteBuffer byteBuffer) {
        super();
        this.mode = 0;
        // -1 means no mark is set, and reset() rejects it.
        this.markPosition = -1;
        this.data = byteBuffer;
    }

    @Override
    public final int available() {
        switch (mode) {
            case 0:
                // The buffer's remaining count is exact: limit 10 at position 4 gives 6.
                return ((ByteBuffer) this.data).remaining();
            default:
                // In stream mode this is either the starting 2^30 or 0 after end of stream, not a
                // measured count.
                return this.markPosition;
        }
    }

    @Override
    public void close() throws IOException {
        switch (mode) {
            case 1:
                ((InputStream) this.data).close();
                break;
            default:
                // InputStream.close does nothing, so closing in buffer mode leaves the buffer
                // untouched.
                super.close();
                break;
        }
    }

    @Override
    public void mark(int readlimit) {
        switch (mode) {
            case 0:
                synchronized (this) {
                    // readlimit is ignored here because the whole buffer stays reachable; the mark
                    // is just the current position. It is synchronized with reset so that the two
                    // see one value.
                    this.markPosition = ((ByteBuffer) this.data).position();
                }
                return;
            default:
                // The base mark does nothing and the base markSupported is false, so mark and
                // reset are not offered in stream mode.
                super.mark(readlimit);
        }
    }

    @Override
    public boolean markSupported() {
        switch (mode) {
            case 0:
                return true;
            default:
                return super.markSupported();
        }
    }

    @Override
    public final int read() throws IOException {
        switch (mode) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) this.data;
                // Masking with 255 turns a signed byte such as -1 (0xFF) into 255, which keeps -1
                // free to mean end of stream.
                return !byteBuffer.hasRemaining() ? -1 : byteBuffer.get() & 255;
            }
            default: {
                int read = ((InputStream) this.data).read();
                if (read == -1) {
                    // Reaching end of stream drops the figure that available() returns to 0.
                    this.markPosition = 0;
                }
                return read;
            }
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        switch (mode) {
            case 1: {
                int read = ((InputStream) this.data).read(buffer);
                if (read == -1) {
                    this.markPosition = 0;
                }
                return read;
            }
            default:
                // In buffer mode the base read(byte[]) calls read(buffer, 0, length), which is
                // handled below.
                return super.read(buffer);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        switch (mode) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) this.data;
                int count;
                if (!byteBuffer.hasRemaining()) {
                    count = -1;
                } else {
                    // Copies no more than remains: with 5 bytes left and length 8, count is 5. A
                    // length of 0 with bytes left returns 0 rather than -1.
                    count = Math.min(length, byteBuffer.remaining());
                    byteBuffer.get(buffer, offset, count);
                }
                return count;
            }
            default: {
                int read = ((InputStream) this.data).read(buffer, offset, length);
                if (read == -1) {
                    this.markPosition = 0;
                }
                return read;
            }
        }
    }

    @Override
    public void reset() throws IOException {
        switch (mode) {
            case 0:
                synchronized (this) {
                    int position = this.markPosition;
                    if (position == -1) {
                        // A reset before any mark throws. After a mark, reset can be called again
                        // and again to return to the same position.
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ((Buffer) (ByteBuffer) this.data).position(position);
                }
                return;
            default:
                super.reset();
        }
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        switch (mode) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) this.data;
                long skipped;
                if (!byteBuffer.hasRemaining()) {
                    // When nothing remains this returns -1, not 0.
                    skipped = -1L;
                } else {
                    // Clamped to what remains: skipping 100 with 30 left moves the position by 30
                    // and returns 30.
                    skipped = Math.min(byteCount, byteBuffer.remaining());
                    ((Buffer) byteBuffer).position((int) (byteBuffer.position() + skipped));
                }
                return skipped;
            }
            default:
                // Skipping in stream mode leaves the available() figure unchanged, even when it
                // reaches the end.
                return ((InputStream) this.data).skip(byteCount);
        }
    }
}
