/*
 * Fixed-size record holding a row range as two ints and a column range plus a trailing short. It
 * is read from a record stream in field order, copied field by field, reported under sid 512 with
 * a 14-byte data size, and exposed as a named property map.
 */
package unnamed;

import java.util.Map;

public final class DimensionsRecord
extends BaseRecord {
    public int firstRow;
    public int lastRow;
    public short firstColumn;
    public short lastColumn;
    public short zero;

    public DimensionsRecord(DimensionsRecord other) {
        super(other);
        this.firstRow = other.firstRow;
        this.lastRow = other.lastRow;
        this.firstColumn = other.firstColumn;
        this.lastColumn = other.lastColumn;
        this.zero = other.zero;
    }

    public DimensionsRecord() {
    }

    /**
     * Reads 4+4+2+2+2 = 14 bytes, matching getDataSize. If exactly 2 bytes then remain, they are
     * logged and skipped so the stream reaches the record end; any other leftover count is left
     * unread.
     */
    public DimensionsRecord(RecordInputStream ris) {
        this.firstRow = ris.readInt();
        this.lastRow = ris.readInt();
        this.firstColumn = ris.readShort();
        this.lastColumn = ris.readShort();
        this.zero = ris.readShort();
        if (ris.remaining() == 2) {
            LOGGER.atWarn().log("DimensionsRecord has extra 2 bytes.");
            ris.readShort(); // ignore these 2 bytes ...
        }

    }

    @Override
    public final Enum getGenericRecordType() {
        return NameRecordType.DIMENSIONS;
    }

    @Override
    public final NameRecordType getRecordType() {
        return NameRecordType.DIMENSIONS;
    }

    @Override
    public final short getSid() {
        return 512;
    }

    @Override
    public final int getDataSize() {
        return 14;
    }

    @Override
    public final Map getProperties() {
        return MapUtils.toPropertyMap("firstRow", new DimensionsPropertySupplier(this, 0), "lastRow", new DimensionsPropertySupplier(this, 1), "firstColumn", new DimensionsPropertySupplier(this, 2), "lastColumn", new DimensionsPropertySupplier(this, 3), "zero", new DimensionsPropertySupplier(this, 4));
    }

    /**
     * Used only by the stream constructor, when the record carries two extra bytes.
     */
    public static final Tag LOGGER = LoggerFactory.getLogger(DimensionsRecord.class);
}
