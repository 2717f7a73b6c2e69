package unnamed;

public final class LittleEndianBytes {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private LittleEndianBytes() {}

    /**
     * Reads the value of the specified byteCount bytes of bytes in a byte array, given a bytes is in
     * little-endian format.
     */
    public static long readLittleEndian(int offset, int byteCount, byte[] bytes) {
        // Eight bytes fill a long. Larger counts are reported and give 0, which looks the same as
        // a real zero value.
        if (byteCount > 8) {
            ErrorLogger.report("Can't read more than eight bytes into a long value");
            return 0;
        }
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            // Masking with 0xff stops sign extension. For example, bytes {0x34, 0x12} give 0x1234.
            value |= ((long) bytes[offset + i] & 0xff) << ((long) 8 * i);
        }
        return value;
    }

    /**
     * Writes a long as a little-endian value to a byte array. Only the lowest-order byteCount bytes
     * are written.
     */
    public static void writeLittleEndian(int offset, int byteCount, long value, byte[] bytes) {
        for (int i = 0; i < byteCount; i++) {
            bytes[offset + i] = (byte) (value & 0xff);
            // Bytes above byteCount are dropped. For example, 0x1234 with byteCount 1 writes only
            // 0x34.
            value >>= 8;
        }
    }
}
