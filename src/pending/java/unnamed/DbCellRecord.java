package unnamed;

import java.util.Map;

public final class DbCellRecord extends BaseRecord {
  public final int rowOffset;
  public final short[] cellOffsets;

  public DbCellRecord(RecordInputStream input) {
    rowOffset = input.readUShort();
    // Each offset takes two bytes, so an odd trailing byte is left unread.
    cellOffsets = new short[(input.remaining()) / 2];
    for (int i = 0; i < cellOffsets.length; i++) {
      cellOffsets[i] = input.readShort();
    }
  }

  /**
   * Gets the type of this record.
   * @return record type
   */
  @Override
  public final NameRecordType getType() {
    return NameRecordType.DB_CELL;
  }

  /**
   * Gets the code of this record.
   * @return the code of this record.
   */
  @Override
  public final short getCode() {
    return 215;
  }

  @Override
  public final Enum getEnumType() {
    return NameRecordType.DB_CELL;
  }

  /**
   * Gets the size of this record.
   * @return size of this record.
   */
  @Override
  public final int getSize() {
    // This is 4 bytes plus two per cell offset. For example, 3 offsets give 4 + 2 * 3 = 10.
    return 4 + (2 * cellOffsets.length);
  }

  public DbCellRecord(int rowOffset, short[] cellOffsets) {
    this.rowOffset = rowOffset;
    this.cellOffsets = cellOffsets;
  }

  @Override
  public final Map getOffsetMap() {
    // The keys pair with getters indexed 0 and 1, in this order.
    return MapUtils.mapOf("rowOffset", new DbCellPropertyGetter(this, 0), "cellOffsets", new DbCellPropertyGetter(this, 1));
  }
}
