/*
 * Zero-based row and column position of a spreadsheet cell, convertible to and from
 * letter-plus-number text. Ordering is by row, then by column, and equality compares both
 * coordinates. toString and format produce the same text.
 */
package unnamed;

import java.util.Locale;

public class CellAddress implements Comparable {
    static {
        new CellAddress(0, 0);
    }

    public final int row;
    public final int column;

    public CellAddress(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public CellAddress(CellData cellRef) {
        this(cellRef.getRowIndex(), cellRef.getColumnIndex());
    }

    public CellAddress(CellAddress other) {
        this(other.row, other.column);
    }

    public CellAddress(Strings other) {
        // The column index is narrowed to short and then widened back to int.
        this(other.rowIndex, (short) other.columnIndex);
    }

    public CellAddress(String cellRef) {
        int i = 0;
        int length = cellRef.length();
        // Every character before the first digit belongs to the column label, and the rest must
        // parse as an integer.
        while (i < length && !Character.isDigit(cellRef.charAt(i))) {
            i++;
        }
        String columnLabel = cellRef.substring(0, i).toUpperCase(Locale.ROOT);
        // The text is one-based, so "C10" gives row 9. Text with no digits, or with a non-numeric
        // tail, throws NumberFormatException.
        this.row = Integer.parseInt(cellRef.substring(i)) - 1;
        this.column = Strings.parseColumn(columnLabel);
    }

    public final String format() {
        // Adds 1 to the row, so row 9 prints as 10.
        return Strings.formatColumn(this.column) + (this.row + 1);
    }

    @Override
    public final int compareTo(Object other) {
        CellAddress cellRef = (CellAddress) other;
        int result = this.row - cellRef.row;
        if (result != 0) {
            return result;
        }

        result = this.column - cellRef.column;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellAddress)) {
            return false;
        }
        CellAddress ref = (CellAddress) obj;
        return this.row == ref.row && this.column == ref.column;
    }

    @Override
    public final int hashCode() {
        // Evaluated as (row + column) << 16, because + binds tighter than <<. For example, row 2
        // and column 1 give 3 << 16 = 196608.
        return this.row + this.column << 16;
    }

    @Override
    public final String toString() {
        return format();
    }
}
