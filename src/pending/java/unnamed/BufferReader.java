/*
 * A callback that copies a region's bytes into a shared buffer. The cursor is held in a
 * one-element array, so the caller sees the advanced position.
 */
package unnamed;

import java.io.IOException;

public class BufferReader implements ResultCallback5 {
    public final byte[] buffer;
    public final int[] cursor;

    public BufferReader(ScanState scanState, byte[] buffer, final int[] cursor) {
        this.buffer = buffer;
        this.cursor = cursor;
    }

    @Override
    public final void onEvent(RegionSource.Region region, int bytesToRead) throws IOException {
        try {
            region.read(buffer, cursor[0], bytesToRead);
            cursor[0] += bytesToRead;
        } finally {
            region.close();
        }
    }
}
