/*
 * Holds a byte array and a text value; the two-argument constructor passes Integer.MIN_VALUE as
 * the third argument.
 */
package unnamed;

public final class Payload2 {

    public final byte[] bytes;
    public final String text;

    public Payload2(byte[] bytes, String text) {
        this(bytes, text, Integer.MIN_VALUE);
    }

    public Payload2(byte[] bytes, String text, int i) {
        this.bytes = bytes;
        this.text = text;
    }
}
