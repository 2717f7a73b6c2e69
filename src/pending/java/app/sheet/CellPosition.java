/*
 * Holds a zero-based row and column, built directly or parsed from A1 notation and printed back in
 * that form. Positions sort row by row and then by column, and two positions are equal when both
 * coordinates match.
 */
package app.sheet;

import java.util.Locale;

/**
 * A cell address made of a zero-based row and column.
 *
 */
public final class CellPosition implements Comparable {

    public final int row;
    public final int column;

    public CellPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }

    /**
     * Build a position from its address in A1 notation.
     *
     * @param address address in A1 notation where the first column is `A` the first row is `1`
     */
    public CellPosition(String address) {
        // Everything before the first digit is the column label, upper-cased, and the rest is the
        // one-based row. For example, "b3" gives column "B" and row 2; text with no digit leaves
        // an empty row string, which parseInt rejects.
        final int length = address.length();
        int cellColumnStart = 0;
        boolean isCellFound = false;
        while (!isCellFound && cellColumnStart < length) {
            isCellFound = Character.isDigit(address.charAt(cellColumnStart));
            if (!isCellFound) {
                cellColumnStart++;
            }
        }
        String column = address.substring(0, cellColumnStart).toUpperCase(Locale.ROOT);
        row = Integer.parseInt(address.substring(cellColumnStart)) - 1;
        this.column = CellReference.columnIndexOf(column);
    }

    public final String toAddress() {
        return CellReference.columnLabel(column) + (row + 1);
    }

    @Override
    public final int compareTo(final Object other) {
        CellPosition otherPosition = (CellPosition) other;
        final int rowDiff = row - otherPosition.row;
        // Orders row first, then column, so B1 comes before A2.
        return rowDiff == 0 ? column - otherPosition.column : rowDiff;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CellPosition)) {
            return false;
        }
        CellPosition position = (CellPosition) o;
        return row == position.row && column == position.column;
    }

    @Override
    public final int hashCode() {
        // The shift binds after the addition, so this is (row + column) << 16; row 1 with column 2
        // gives 196608.
        return row + column << 16;
    }

    @Override
    public final String toString() {
        return toAddress();
    }

}
