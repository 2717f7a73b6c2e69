/*
 * Spreadsheet record of type MUL_BLANK holding a row, a first column and one xf index per column,
 * with a last column. It is built either from values or from a RecordInputStream, and it reports
 * its size and named field accessors.
 */
package unnamed;

import java.util.Map;

public final class MulBlankRecord extends BaseRecord {
    public final int row;
    public final int firstColumn;
    public final short[] xfIndexes; // length = lastColumn - firstColumn + 1
    public final int lastColumn;

    public MulBlankRecord(int row, int firstColumn, short[] xfIndexes) {
        this.row = row;
        this.firstColumn = firstColumn;
        this.xfIndexes = xfIndexes;
        // For example, firstColumn 2 with three indexes gives lastColumn 4.
        this.lastColumn = firstColumn + xfIndexes.length - 1;
    }

    /* 
        reads row and first column, then the xf index array, then the last column
    */ 
    public MulBlankRecord(RecordInputStream in) {
        this.row = in.readUShort();
        this.firstColumn = in.readShort();
        int totalSize = in.remaining();
        // Whatever follows the row and first column, minus the two-byte last column at the end, is
        // the index array at two bytes each. For example, 10 remaining bytes give 4 indexes.
        int numBytesRemaining = totalSize - 2; // remaining size - constant last col size
        int numCols = numBytesRemaining / 2;
        short[] cols = new short[numCols];
        for (int i = 0, size = numCols; i < size; i++) {
            cols[i] = in.readShort();
        }
        this.xfIndexes = cols;
        // Here lastColumn is taken from the stream, not computed from firstColumn and the array
        // length as in the other constructor.
        this.lastColumn = in.readShort();
    }

    @Override
    public final NameRecordType getRecordType() {
        return NameRecordType.MUL_BLANK;
    }

    @Override
    public final short getSid() {
        return 190;
    }

    @Override
    public final Enum getCategory() {
        return NameRecordType.MUL_BLANK;
    }

    @Override
    public final int getRecordSize() {
        // Six bytes cover the row, first column and last column at two bytes each, plus two bytes
        // per index.
        return (xfIndexes.length * 2) + 6;
    }

    @Override
    public final Map getFields() {
        return MapUtils.mapOf(
                "row", new FieldAccessor(this, 0),
                "firstColumn", new FieldAccessor(this, 1),
                "lastColumn", new FieldAccessor(this, 2),
                "xf", new FieldAccessor(this, 3)
        );
    }
}
