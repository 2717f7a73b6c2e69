/*
 * Holds a fixed eight-byte buffer that callers read and write directly.
 */
package unnamed;

public class ByteHolder {

    public final byte[] buffer = new byte[8];
}
