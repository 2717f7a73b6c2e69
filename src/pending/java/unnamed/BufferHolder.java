/*
 * ByteChunk subclass that holds one ByteBuffer, exposed both as a public final field and through a
 * getter.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferHolder extends ByteChunk {
    public final ByteBuffer buffer;

    public BufferHolder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public final ByteBuffer getBuffer() {
        return this.buffer;
    }
}
