/*
 * Default construction sets the RecordBase.FLAG bit in flags and allocates 36 data bytes, while
 * the copy constructor defers entirely to RecordBase.
 */
package unnamed;

public final class ByteBufferCodec extends RecordBase {
    public ByteBufferCodec() {
        this.flags = RecordBase.FLAG.setBoolean(this.flags, true);
        this.data = new byte[36];
    }

    public ByteBufferCodec(ByteBufferCodec byteBufferCodec) {
        super(byteBufferCodec);
    }
}
