/*
 * Flags holder whose array constructor copies the single byte at index n.
 */
package unnamed;

public class ByteSlot extends GrfhicFlags {
    public ByteSlot(byte[] bArr, int n) {
        this.flags = bArr[n];
    }

    public ByteSlot() {
    }
}
