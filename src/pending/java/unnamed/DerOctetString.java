/*
 * Holds a byte value as a primitive DER OCTET STRING: it writes the bytes under ASN.1 tag 4, sizes
 * the encoding from the byte count and serves as its own DL and DER form.
 */
package unnamed;

public class DerOctetString extends OctetStringBase {
    public DerOctetString(byte[] bytes) {
        super(bytes);
    }

    /**
     * Takes the bytes of whatever content the options object returns.
     */
    public DerOctetString(Options3 options) {
        super(options.getContent().getBytes());
    }

    @Override
    public final void encode(CodedWriter codedWriter, boolean z) {
        codedWriter.writeEncoded(4, this.value, z);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean z) {
        return CodedWriter.computeLength(this.value.length, z);
    }

    @Override
    public final FieldSizer toDLObject() {
        return this;
    }

    @Override
    public final FieldSizer toDERObject() {
        return this;
    }
}
