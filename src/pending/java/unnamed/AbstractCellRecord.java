package unnamed;

import java.util.Map;

/**
 * Base for cell records that start with three 16-bit fields: row, column and XF index.
 */
public abstract class AbstractCellRecord extends BaseRecord implements MapConvertible {
    public int row;
    public int column;
    public int xfIndex; // Index to XF record

    public AbstractCellRecord( AbstractCellRecord other )
    {
        super(other);

        this.row = other.row;
        this.column = (short) other.column;
        this.xfIndex = (short) other.xfIndex;
    }

    public AbstractCellRecord() {
    }

    /**
     * Reads the fields in stored order row, column, xfIndex, each as an unsigned 16-bit value.
     */
    public AbstractCellRecord( RecordInput in ) {
        this.row = in.readUShort();
        this.column = in.readUShort();
        this.xfIndex = in.readUShort();
    }

    /**
     * Get the 0-based column number
     *
     * @return  column - 0 based column number
     */
    @Override
    public final short getColumn()
    {
        return (short) this.column;
    }

    /** Get the 0-based row number
     *
     * @return  row - 0-based row number
     */
    @Override
    public final int getRow()
    {
        return row;
    }

    /**
     * Get the index to the XF record which this row/col value holds
     *
     * @return  XF record index
     */
    @Override
    public final short getXfIndex()
    {
        return (short)xfIndex;
    }

    @Override
    public final int getRecordSize() {
        // The 6 covers the three 2-byte header fields, so a data size of 2 gives 8.
        return getDataSize()+6;
    }

    public abstract int getDataSize();

    @Override
    public Map toMap() {
        // Exposes the fields under the keys "row", "col" and "xfIndex", in that order.
        return RecordMaps.of(
                "row",
                new CellFieldSupplier(this, 0),
                "col",
                new CellFieldSupplier(this, 1),
                "xfIndex",
                new CellFieldSupplier(this, 2)
        );
    }
}
