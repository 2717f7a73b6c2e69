/*
 * Pairs a byte array with an int flag so the pair can serve as a value key. Equality and hashing
 * depend on the array's contents and the flag, not on which array instance is held.
 */
package unnamed;

import java.util.Arrays;

public class ByteArrayKey2 {
    public final byte[] data;
    public final int flags;

    public ByteArrayKey2(byte[] bArr, int i) {
        this(bArr, i, -1);
    }

    public ByteArrayKey2(byte[] bArr, int i, int i2) {
        this.data = ArrayUtils.copyOf(bArr);
        this.flags = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey2)) {
            return false;
        }
        ByteArrayKey2 byteArrayKey2 = (ByteArrayKey2) obj;
        // Flags are compared first, so the array contents are compared only when the flags match.
        if (byteArrayKey2.flags != this.flags) {
            return false;
        }
        return Arrays.equals(this.data, byteArrayKey2.data);
    }

    @Override
    public final int hashCode() {
        int dataHash = ArrayUtils.hashCode(this.data);
        // Combines the flag with the content hash by XOR. Keys that differ only in the array
        // contents can still collide.
        return this.flags ^ dataHash;
    }
}
