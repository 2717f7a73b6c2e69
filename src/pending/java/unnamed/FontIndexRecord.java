/*
 * Holds one short font index, which is either left at zero, copied from another record, or read
 * from a LittleEndianInput. It reports a fixed sid, record type and data size.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FontIndexRecord extends BaseRecord {
    public short fontIndex;

    public FontIndexRecord(FontIndexRecord FontIndexRecord) {
        super(FontIndexRecord);
        // The base constructor copies the inherited state, and only the index is copied here.
        this.fontIndex = FontIndexRecord.fontIndex;
    }

    public FontIndexRecord() {
        super();
    }

    public FontIndexRecord(LittleEndianInput littleendianinput) {
        super();
        // Reads exactly two bytes, which matches the size getDataSize reports.
        this.fontIndex = littleendianinput.readShort();
    }

    @Override
    public final NameRecordType getRecordType() {
        return NameRecordType.FONT_INDEX;
    }

    @Override
    public final short getSid() {
        return (short) 4134;
    }

    @Override
    public final Enum getRecordTypeEnum() {
        return NameRecordType.FONT_INDEX;
    }

    @Override
    public final int getDataSize() {
        // The payload is the single short field, so it is always two bytes.
        return 0 + 2;
    }

    @Override
    public final Map getFieldMap() {
        return Collections.singletonMap("fontIdex", new FieldMapper(this, 11));
    }
}
