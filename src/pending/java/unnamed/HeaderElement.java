/*
 * RecordElement subtype whose type and default type are both NameRecordType.HEADER and whose
 * header size is fixed at 20. Its copy, input and string constructors only forward to the parent.
 */
package unnamed;

public final class HeaderElement extends RecordElement {

    public HeaderElement(HeaderElement other) {
        super(other);
    }

    public HeaderElement(LittleEndianInput input) {
        super(input);
    }

    public HeaderElement(String str) {
        super(str);
    }

    @Override
    public final NameRecordType getType() {
        return NameRecordType.HEADER;
    }

    @Override
    public final short getHeaderSize() {
        return 20;
    }

    @Override
    public final Enum getDefaultType() {
        return NameRecordType.HEADER;
    }
}
