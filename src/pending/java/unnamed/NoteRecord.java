/*
 * Note record with sid 28, read from a RecordInput in a fixed order: row, column, flags, shape id,
 * author length, a flag byte, then the author string and an optional trailing padding byte. The
 * flag byte picks readUnicodeLE or readCompressedUnicode for the author. getDataSize recomputes
 * the byte length from the parsed fields. A copy constructor and an empty default constructor sit
 * alongside the parsing one.
 */
package unnamed;

import java.util.Map;

public final class NoteRecord extends BaseRecord {
    public String author;
    public short flags;
    public Byte padding;
    public int row;
    public int column;
    public int shapeId;
    public boolean unicode;

    public NoteRecord(RecordInput input) {
        this.row = input.readUShort();
        this.column = input.readShort();
        this.flags = input.readShort();
        this.shapeId = input.readUShort();
        // The length value is passed to whichever string reader the flag selects.
        short readShort = input.readShort();
        boolean z = false;
        if (input.readByte() != 0) {
            z = true;
        }
        this.unicode = z;
        if (z) {
            this.author = RecordStrings.readUnicodeLE(input, readShort);
        } else {
            this.author = RecordStrings.readCompressedUnicode(input, readShort);
        }
        // A trailing padding byte is present only in some layouts.
        if (input.available() == 1) {
            this.padding = Byte.valueOf(input.readByte());
        } else if (input.available() == 2 && readShort == 0) {
            this.padding = Byte.valueOf(input.readByte());
            input.readByte();
        }
    }

    @Override
    public final RecordKind recordKind() {
        return RecordKind.NOTE;
    }

    @Override
    public final short getSid() {
        return 28;
    }

    @Override
    public final Enum genericRecordKind() {
        return RecordKind.NOTE;
    }

    /**
     * 11 counts the fixed fields: five 2-byte values plus the 1-byte flag. Each author character
     * takes 2 bytes when unicode is set and 1 otherwise, and padding adds 1 when present. Example:
     * a 5-character unicode author with padding gives 11 + 10 + 1 = 22.
     */
    @Override
    public final int getDataSize() {
        int i;
        int length = this.author.length();
        if (this.unicode) {
            i = 2;
        } else {
            i = 1;
        }
        int i2 = length * i;
        return 11 + i2 + (this.padding == null ? 0 : 1);
    }

    @Override
    public final Map getGenericProperties() {
        // Only row, column, flags, shapeId and author are exposed, through NoteRecordProperty
        // accessors 0 to 4; unicode and padding are not listed.
        return PropertyMaps.of("row", new NoteRecordProperty(this, 0), "column", new NoteRecordProperty(this, 1), "flags", new NoteRecordProperty(this, 2), "shapeId", new NoteRecordProperty(this, 3), "author", new NoteRecordProperty(this, 4));
    }

    public NoteRecord(NoteRecord noteRecord) {
        super(noteRecord);
        this.row = noteRecord.row;
        this.column = noteRecord.column;
        this.flags = noteRecord.flags;
        this.shapeId = noteRecord.shapeId;
        this.unicode = noteRecord.unicode;
        this.author = noteRecord.author;
        this.padding = noteRecord.padding;
    }

    /**
     * Padding defaults to a zero byte rather than null, so an empty record reports 11 + 0 + 1 = 12
     * bytes.
     */
    public NoteRecord() {
        this.author = "";
        this.flags = 0;
        this.padding = (byte) 0;
    }
}
