/*
 * Adapts an in-memory ByteBuffer to the platform's random-access media source, serving each read
 * by moving the buffer's position to the requested offset and copying from there.
 */
package image2;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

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
    public int readAt(long position, byte[] destination, int offset, int size) {
        // Offsets at or past the limit return -1, which tells the media framework the end has been
        // reached.
        if (position >= buffer.limit()) {
            return -1;
        }
        ((Buffer) buffer).position((int) position);
        // Clamps the request to the bytes left; with a limit of 100, position 90 and size 20, only
        // 10 bytes are copied and 10 is returned.
        size = Math.min(size, buffer.remaining());
        buffer.get(destination, offset, size);
        return size;
    }

    @Override
    public void close() {
    }
}
