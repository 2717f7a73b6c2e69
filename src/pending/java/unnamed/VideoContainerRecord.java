/*
 * A container record of the ExVideoContainer type that holds two children, an ExMediaAtom and then
 * a CStringAtom. The no-argument constructor builds a fresh record, while the other parses one
 * from a byte array. writeTo emits the header's first two bytes, the type id and the children.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;

public final class VideoContainerRecord extends RecordContainer {
    public final byte[] header;

    public VideoContainerRecord() {
        // A fresh 8-byte header: byte 0 is 15, and the type id is stored as a short at offset 2.
        byte[] bArr = new byte[8];
        this.header = bArr;
        bArr[0] = (byte) 15;
        ByteReader.putShort(2, (short) AtomTypes.ExVideoContainer.typeId, bArr);
        Record[] recordArr = new Record[2];
        this.children = recordArr;
        recordArr[0] = new ExMediaAtom();
        this.children[1] = new CStringAtom();
    }

    public VideoContainerRecord(byte[] bArr, int i, int i2) {
        // Copies the 8 header bytes at offset i and builds children from the i2 - 8 bytes after
        // them, so i2 counts the header as well.
        byte[] copyOfRange = Arrays.copyOfRange(bArr, i, i + 8);
        this.header = copyOfRange;
        this.children = Record.createChildren(i + 8, i2 - 8, bArr);
        // Wrong child types are only logged, not rejected; fewer than two children makes these
        // index reads throw.
        Record record = this.children[0];
        if (!(record instanceof ExMediaAtom)) {
            Record.LOGGER.atWarn().log("First child record wasn't a ExMediaAtom, was of type {}", RecordTypeNames.forType(record.getRecordType()));
        }
        Record record2 = this.children[1];
        if (!(record2 instanceof CStringAtom)) {
            Record.LOGGER.atWarn().log("Second child record wasn't a CString, was of type {}", RecordTypeNames.forType(record2.getRecordType()));
        }
    }

    @Override // unnamed.RecordContainer, unnamed.Record
    public final long getRecordType() {
        return AtomTypes.ExVideoContainer.typeId;
    }

    @Override // unnamed.RecordContainer, unnamed.Record
    public final void writeTo(OutputStream outputStream) {
        byte[] bArr = this.header;
        // Only header bytes 0 and 1 come from the stored header; the type is taken from the
        // constant.
        RecordContainer.writeOut(bArr[0], bArr[1], AtomTypes.ExVideoContainer.typeId, this.children, outputStream);
    }
}
