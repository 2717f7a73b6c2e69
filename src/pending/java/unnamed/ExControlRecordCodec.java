/*
 * Record whose reported type is ExControl. One constructor reads it from a byte range, and the
 * other wraps a new EmbeddedControlAtom.
 */
package unnamed;

public final class ExControlRecordCodec extends EmbeddedControlRecord {
    public ExControlRecordCodec(byte[] data, int offset, int length) {
        super(data, offset, length);
    }

    @Override // unnamed.EmbeddedControlRecord
    public final long getRecordType() {
        return AtomTypes.ExControl.typeId;
    }

    public ExControlRecordCodec() {
        super(new EmbeddedControlAtom());
    }
}
