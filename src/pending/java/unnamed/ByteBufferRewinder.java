/*
 * Wraps a ByteBuffer so that each call to a() returns the same buffer with its position reset to
 * 0. The nested Factory reports ByteBuffer as the type it handles and builds one rewinder for each
 * buffer it is given.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferRewinder implements ji5 {
    public final ByteBuffer buffer;

    public static class Factory implements ii5 {
        @Override // unnamed.ii5
        public final Class a() {
            return ByteBuffer.class;
        }

        @Override // unnamed.ii5
        public final ji5 b(Object obj) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferRewinder(byteBuffer);
        }
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // unnamed.ji5
    public final Object a() {
        ByteBuffer byteBuffer = this.buffer;
        // Only the position is reset. The limit and the contents are left as they are, so every
        // call starts reading from the first byte.
        byteBuffer.position(0);
        return byteBuffer;
    }

    @Override // unnamed.ji5
    public final void b() {
    }
}
