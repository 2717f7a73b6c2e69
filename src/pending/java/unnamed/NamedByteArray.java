/*
 * Passes two strings and a byte array unchanged to ByteArrayBase.
 */
package unnamed;

public final class NamedByteArray extends ByteArrayBase {
    public NamedByteArray(String first, String second, byte[] bytes) {
        super(first, second, bytes);
    }
}
