/*
 * Stores an int into four consecutive bytes of the array in big-endian order, most significant
 * byte first.
 */
package unnamed;

public abstract class ByteWriter {
    public static void writeInt(int value, int offset, byte[] bytes) {
        bytes[offset]     = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>>  8);
        bytes[offset + 3] = (byte)  value;
    }
}
