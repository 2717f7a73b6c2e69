/*
 * Wraps a byte array so it can act as a hash key that is compared by content rather than identity.
 */
package unnamed;

import java.util.Arrays;

public class ByteKey {
    /**
     * The array is stored by reference, so changing its contents after the key enters a hash map
     * changes its hash and strands the entry.
     */
    public final byte[] bytes;

    public ByteKey(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteKey) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return Arrays.toString(this.bytes);
    }
}
