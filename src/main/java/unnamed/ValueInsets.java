/*
 * Wraps a packed long so that equality, hashing and printing all work on its raw bits.
 */
package unnamed;

// Four unsigned 16-bit values packed into a single long, highest bits first.
public final class ValueInsets {
    public final long packed;

    private ValueInsets(long packed) {
        this.packed = packed;
    }

    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }


    @Override public boolean equals(Object other) {
        return other instanceof ValueInsets && packed == ((ValueInsets) other).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override public String toString() {
        // Each value is shifted down by 48, 32, 16 or 0 and masked to 16 bits, so a packed
        // 0x0001000200030004L prints as ValueInsets(1, 2, 3, 4).
        return "ValueInsets("
                + (int) ((packed >>> 48) & 0xffffL) + ", "
                + (int) ((packed >>> 32) & 0xffffL) + ", "
                + (int) ((packed >>> 16) & 0xffffL) + ", "
                + (int) (packed & 0xffffL) + ")";
    }

}
