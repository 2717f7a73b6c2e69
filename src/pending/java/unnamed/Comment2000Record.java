/*
 * A container record that keeps an 8-byte header and an array of child records. One constructor
 * copies the header from a byte array and parses the children that follow it; the other builds a
 * default header and four fresh children. Both then check the children, and writeOut sends the
 * first two header bytes, the type and the children through RecordContainer.writeRecord.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;

public final class Comment2000Record extends RecordContainer {
    public static final long _type = AtomTypes.Comment2000.TYPE_ID;
    public final byte[] _data;

    public Comment2000Record(byte[] bArr, int i, int i2) {
        // With offset 10 and length 50, header bytes 10 to 17 are copied and children are read
        // from offset 18 for 42 bytes.
        this._data = Arrays.copyOfRange(bArr, i, i + 8);
        this._children = Record.readRecords(i + 8, i2 - 8, bArr);
        validateRecords();
    }

    public Comment2000Record() {
        this._data = new byte[8];
        this._children = new Record[4];
        byte[] bArr = this._data;
        // The first header byte is set to 15, and the record type is written as a short at offset
        // 2.
        bArr[0] = 15;
        int i = (int) _type;
        ByteReader.putShort(2, (short) i, bArr);
        CStringAtom cStringAtom = new CStringAtom();
        CStringAtom cStringAtom2 = new CStringAtom();
        CStringAtom cStringAtom3 = new CStringAtom();
        cStringAtom.setOptions(0);
        cStringAtom2.setOptions(16);
        cStringAtom3.setOptions(32);
        Record[] recordArr = this._children;
        recordArr[0] = cStringAtom;
        recordArr[1] = cStringAtom2;
        recordArr[2] = cStringAtom3;
        recordArr[3] = new CommentAtom();
        validateRecords();
    }

    @Override // unnamed.RecordContainer, unnamed.Record
    public final long getRecordType() {
        return _type;
    }

    @Override // unnamed.RecordContainer
    public final void writeOut(OutputStream outputStream) {
        byte[] bArr = this._data;
        RecordContainer.writeRecord(bArr[0], bArr[1], _type, this._children, outputStream);
    }

    public final void validateRecords() {
        for (Record record : this._children) {
            if (record instanceof CStringAtom) {
                ByteReader.parse(0, ((CStringAtom) record)._header);
            } else if (!(record instanceof CommentAtom)) {
                Record.LOGGER.warn()
                        .log("Unexpected record with type={} in Comment2000: {}", RecordTypes.typeName(record.getRecordType()),
                        record.getClass().getName());
            }
        }
    }
}
