/*
 * Holds a list of merged-cell ranges, which can be read from a little-endian stream, deep-copied
 * from another record, or supplied directly. It reports its record type, its id and the size of
 * its serialized data.
 */
package unnamed;

import java.util.Map;
import java.util.stream.Stream;

public final class MergeCellsRecord extends BaseRecord {
    public final CellRange[] regions;
    public final int firstRow;
    public final int numRegions;

    public MergeCellsRecord(CellRange[] cellRangeArr, int i, int i2) {
        this.regions = cellRangeArr;
        this.firstRow = i;
        this.numRegions = i2;

    }

    /**
     * Reads the count as an unsigned 16-bit value (0 to 65535), then that many ranges in order;
     * firstRow is left at 0 for records read this way.
     */
    public MergeCellsRecord(LittleEndianInput littleEndianInput) {
        int readUnsignedShort = littleEndianInput.readUnsignedShort();
        CellRange[] cellRangeArr = new CellRange[readUnsignedShort];
        for (int i = 0; i < readUnsignedShort; i++) {
            cellRangeArr[i] = new CellRange(littleEndianInput);
        }
        this.numRegions = readUnsignedShort;
        this.firstRow = 0;
        this.regions = cellRangeArr;

    }

    public MergeCellsRecord(MergeCellsRecord other) {
        super(other);
        CellRange[] cellRangeArr = other.regions;

        // Each range is passed through a copy function, so the new record does not share range
        // objects with the source; a null array stays null.
        CellRange[] cellRangeObjArr = cellRangeArr == null ? null : (CellRange[]) Stream.of(cellRangeArr).map(new CopyFunction(11)).toArray(new CellRangeArrayFactory(5));
        this.regions = cellRangeObjArr;

        this.firstRow = other.firstRow;
        this.numRegions = other.numRegions;
    }

    @Override
    public final NameRecordType getRecordType() {
        return NameRecordType.MERGE_CELLS;
    }

    @Override
    public final short getSid() {
        return (short) 229;
    }

    @Override
    public final Enum getEnumType() {
        return NameRecordType.MERGE_CELLS;
    }

    @Override
    public final int getDataSize() {
        // The size is a 2-byte count plus 8 bytes per region, taken from numRegions rather than
        // the array length; for example, 3 regions give 3*8+2 = 26.
        return (this.numRegions * 8) + 2;
    }

    @Override
    public final Map getFieldMap() {
        return MapUtils.mapOf("numRegions", new FieldAccessor(this, 0), "regions", new FieldAccessor(this, 1));
    }
}
