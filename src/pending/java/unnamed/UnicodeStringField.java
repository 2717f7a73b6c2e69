/*
 * Record holding a text string and a flag for 16-bit characters. It is read from a little-endian
 * stream as a character count, a flag byte and the characters, and written back in the same order
 * with continuation support.
 */
package unnamed;

import java.util.Map;

public final class UnicodeStringField extends ContinuableRecord {
    public boolean is16bitUnicode;
    public String text;

    public UnicodeStringField() {
    }

    public UnicodeStringField(UnicodeStringField original) {
        this.is16bitUnicode = original.is16bitUnicode;
        this.text = original.text;
    }

    public UnicodeStringField(LittleEndianInput in) {
        int nChars = in.readUShort();
        is16bitUnicode = in.readByte() != 0;
        text = (is16bitUnicode) ? in.readString(nChars, false) : in.readString(nChars, true);
    }

    @Override
    public NameRecordType getRecordType() {
        return NameRecordType.STRING;
    }

    @Override
    public short getSid() {
        return (short) 519;
    }

    @Override
    public void serialize(ContinuableRecordOutput out) {
        String text = this.text;
        out.writeShort(text.length());
        // The flag written is recomputed from the text by hasMultibyte rather than taken from
        // is16bitUnicode. A record read with the flag set but holding only single-byte text is
        // therefore written with flag 0.
        boolean unicode = StringUtil.hasMultibyte(text);
        out.writeContinueIfRequired(unicode ? 3 : 2);
        out.writeByte(unicode ? 1 : 0);
        out.writeCharacterData(text, unicode);
    }

    @Override
    public Map getGenericProperties() {
        return MapUtils.of(
            "is16bitUnicode", () -> is16bitUnicode,
            "text", () -> text
        );
    }

    @Override
    public Enum getGenericRecordType() {
        return NameRecordType.STRING;
    }
}
