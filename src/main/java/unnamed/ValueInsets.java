package unnamed;

// Four unsigned 16-bit values packed into a single long, highest bits first.
public final class ValueInsets {
    /**
     * Example: 0x0001000200030004L holds 1, 2, 3 and 4, printed as "ValueInsets(1, 2, 3, 4)".
     */
    public final long a;

    private ValueInsets(long a) {
        this.a = a;
    }

    /**
     * Compares two raw packed longs.
     */
    public static final boolean a(long first, long second) {
        return first == second;
    }


    @Override public boolean equals(Object other) {
        return other instanceof ValueInsets && a == ((ValueInsets) other).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override public String toString() {
        // Each value is shifted and then masked to 0 through 65535.
        return "ValueInsets("
                + (int) ((a >>> 48) & 0xffffL) + ", "
                + (int) ((a >>> 32) & 0xffffL) + ", "
                + (int) ((a >>> 16) & 0xffffL) + ", "
                + (int) (a & 0xffffL) + ")";
    }

}
