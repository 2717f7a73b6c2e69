package image2;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * MediaDataSource that reads from a ByteBuffer; getSize reports its limit.
 */
public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer data) {
        buffer = data;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        final ByteBuffer _buffer = this.buffer;
        // At or past the end it returns -1, meaning no more data. Because of this check, the int
        // cast below cannot overflow.
        if (position >= _buffer.limit()) {
            return -1;
        }
        ((Buffer) _buffer).position((int) position);
        size = Math.min(size, _buffer.remaining());
        _buffer.get(buffer, offset, size);
        return size;
    }

    @Override
    public void close() {
    }
}
