/*
 * Models a binary record that pairs a defined name with its comment text. It can be built from two
 * strings, copied from another record, or parsed from little-endian input. getDataSize gives the
 * byte length of the layout that the parsing constructor reads, and getFieldValues exposes the
 * five fields by name through FieldReader objects numbered 0 to 4.
 */
package unnamed;

import java.util.Map;

public final class NameCommentRecord extends BaseRecord {
    public final short recordType;
    public final short frtCellRefFlag;
    public final long reserved;
    /**
     * Unlike the other fields, name is not final and can be reassigned after construction.
     */
    public String name;
    public final String comment;

    /**
     * The header fields start at zero; only name and comment come from the caller.
     */
    public NameCommentRecord(String name, String comment) {
        this.recordType = (short) 0;
        this.frtCellRefFlag = (short) 0;
        this.reserved = (long) 0;
        this.name = name;
        this.comment = comment;
    }

    public NameCommentRecord(NameCommentRecord nameCommentRecord) {
        this.recordType = nameCommentRecord.recordType;
        this.frtCellRefFlag = nameCommentRecord.frtCellRefFlag;
        this.reserved = nameCommentRecord.reserved;
        this.name = nameCommentRecord.name;
        this.comment = nameCommentRecord.comment;
    }

    /**
     * Reads in a fixed order: two shorts, one long, the name and comment lengths as shorts, then
     * for each string a flag byte followed by its characters.
     */
    public NameCommentRecord(LittleEndianInput littleEndianInput) {
        this.recordType = littleEndianInput.readShort();
        this.frtCellRefFlag = littleEndianInput.readShort();
        this.reserved = littleEndianInput.readLong();
        short nameLength = littleEndianInput.readShort();
        short commentLength = littleEndianInput.readShort();
        // A zero flag means one byte per character, and any other value means two-byte
        // little-endian characters; the length always counts characters, not bytes.
        if (littleEndianInput.readByte() == (byte) 0) {
            this.name = StringUtil.readCompressedUnicode(littleEndianInput, (int) nameLength);
        } else {
            this.name = StringUtil.readUnicodeLE(littleEndianInput, (int) nameLength);
        }
        if (littleEndianInput.readByte() == (byte) 0) {
            this.comment = StringUtil.readCompressedUnicode(littleEndianInput, (int) commentLength);
        } else {
            this.comment = StringUtil.readUnicodeLE(littleEndianInput, (int) commentLength);
        }
    }

    @Override
    public final int getDataSize() {
        String nameText = this.name;
        // When any character is multibyte the string costs two bytes per character, which matches
        // the two-byte form used when parsing.
        int length = StringUtil.hasMultibyte(nameText) ? nameText.length() * 2 : nameText.length();
        // The 18 fixed bytes are 2+2+8 for the header, 2+2 for the lengths and 1+1 for the flag
        // bytes. With name "Total" and comment "Sum" this gives 18+5+3 = 26.
        int size = 18 + length;
        String commentText = this.comment;
        return size + (StringUtil.hasMultibyte(commentText) ? commentText.length() * 2 : commentText.length());
    }

    @Override
    public final Map getFieldValues() {
        return MapUtils.of("recordType", new FieldReader(this, 0), "frtCellRefFlag", new FieldReader(this, 1), "reserved", new FieldReader(this, 2), "name", new FieldReader(this, 3), "comment", new FieldReader(this, 4));
    }

    @Override
    public final short getSid() {
        return (short) 2196;
    }

    @Override
    public final NameRecordType getRecordKind() {
        return NameRecordType.NAME_COMMENT;
    }

    @Override
    public final Enum getRecordType() {
        return NameRecordType.NAME_COMMENT;
    }
}
