/*
 * Holds a native FreeType library pointer and opens font faces from in-memory font bytes.
 */
package unnamed;

import io.github.darriousliu.katex.freetype.FreeTypeAndroid;

public final class FreeTypeFace extends NativeHandle {
    public FreeTypeFace(long j) {
        super(j);
    }

    public final FontFace loadFace(byte[] bArr) {
        // A null array fails here with a NullPointerException, before any native memory is
        // allocated.
        bArr.getClass();
        FreeTypeAndroid freeType = FreeTypeHolder.freeType;
        long j = this.pointer;
        // Allocates a native buffer of the array's length and limits it to exactly that many bytes
        // past its position, so remaining() below equals bArr.length.
        NativeBuffer newBuffer = freeType.newBuffer(bArr.length);
        newBuffer.buffer.limit(bArr.length + newBuffer.buffer.position());
        freeType.fillBuffer(bArr, newBuffer, bArr.length);
        long newMemoryFace = freeType.newMemoryFace(j, newBuffer, newBuffer.buffer.remaining(), 0L);
        // A zero handle means the face could not be opened. The buffer is freed and null is
        // returned; otherwise the buffer goes to FontFace together with the handle.
        if (newMemoryFace != 0) {
            return new FontFace(newMemoryFace, newBuffer);
        }
        freeType.deleteBuffer(newBuffer);
        return null;
    }
}
