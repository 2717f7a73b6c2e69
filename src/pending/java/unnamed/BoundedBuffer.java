/*
 * A SizedBufferBase over a ByteSource2 whose first constructor argument is fixed at 64.
 */
package unnamed;

public class BoundedBuffer extends SizedBufferBase {
    public BoundedBuffer(int i, ByteSource2 source) {
        super(64, i, source);
    }
}
