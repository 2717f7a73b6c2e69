/*
 * Extends BaseCodec with an encoding whose shape depends on isWrapped(). computeSize and writeTo
 * must agree byte for byte, so both pass the same flag to the inner sizer and both account for the
 * same three extra bytes when wrapped. The constructors only forward to BaseCodec; the
 * single-argument one fixes repeated to false and supplies a DefaultEncoder.
 */
package unnamed;

public class PackedIntCodec extends BaseCodec {

    public PackedIntCodec(int idTag, Options3 options) {
        super(true, idTag, options);
    }

    public PackedIntCodec(int idTag, int defaultValue, Options3 options) {
        super(true, idTag, defaultValue, options);
    }

    public PackedIntCodec(boolean repeated, int idTag, Options3 options) {
        super(repeated, idTag, options);
    }

    public PackedIntCodec(boolean repeated, int idTag, int defaultValue, Options3 options) {
        super(repeated, idTag, defaultValue, options);
    }

    public PackedIntCodec(int idTag) {
        super(false, idTag, new DefaultEncoder());
    }

    public PackedIntCodec(int idTag, int defaultValue, int flags, Options3 options) {
        super(idTag, defaultValue, flags, options);
    }

    @Override
    public final Encoder newEncoder(FieldSizer result) {
        return new DefaultEncoder(result);
    }

    @Override
    public final boolean isEmpty() {
        return this.isWrapped() || this.inner.getSizer().isEmpty();
    }

    @Override
    public final int computeSize(boolean writeTag) {
        FieldSizer result = this.inner.getSizer();
        boolean always = this.isWrapped();
        int rowLen = result.computeSize(always);
        // The three bytes are the 128 marker and the two closing zeros written by writeTo. For
        // example, a 5-byte body written with its tag gives 8 plus identifierLength(tagNo).
        if (always) rowLen += 3;
        return rowLen + (writeTag ? CodedWriter.identifierLength(this.tagNo) : 0);
    }

    @Override
    public final void writeTo(CodedWriter writer, boolean writeTag) {
        FieldSizer encoder = this.inner.getSizer();
        boolean body = this.isWrapped();
        if (writeTag) {
            int tag = this.tagClass;
            // The 0x20 flag is added when wrapped or when the sizer is empty.
            writer.writeIdentifier(body || encoder.isEmpty() ? tag | 0x20 : tag, this.tagNo);
        }
        if (body) {
            // open-ended length marker, closed by two zero bytes
            writer.write(128);
            encoder.writeTo(writer, true);
            writer.write(0);
            writer.write(0);
        } else {
            encoder.writeTo(writer, false);
        }
    }
}
