/*
 * Holds a byte array passed through zb0.a when stored, and passes it through zb0.a again each time
 * g() wraps it in a bc5.
 */
package unnamed;

public class ByteBlob extends l0 {
    public final byte[] bytes;

    public ByteBlob(byte[] bytes) {
        this.bytes = zb0.a(bytes);
    }

    public ByteBlob(o0 obj) {
        this(obj.a);
    }

    @Override
    public final s0 g() {
        return new bc5(zb0.a(bytes));
    }
}
