/*
 * Pairs a spreadsheet cell comment with the VML shape that draws it. On construction it writes the
 * comment's cell row and column into the shape's first client-data entry so the two match. Row and
 * column are parsed again from the comment's reference on each call. Equality requires the same
 * comment and shape objects, and the hash comes from the cell position.
 */
package unnamed;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.vml.CTShape;

import java.math.BigInteger;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment;

public class CommentShapeAdapter implements CommentHandle {
    public final CTComment comment;
    public final CTShape shape;

    public CommentShapeAdapter(Worksheet sheetNs, CTComment comment, CTShape shape) {
        // The cast throws ClassCastException if the given sheet is not a WorksheetBase.
        this((WorksheetBase) sheetNs, comment, shape);
    }

    public CommentShapeAdapter(WorksheetBase sheetNs, CTComment comment, CTShape shape) {
        this.comment = comment;
        this.shape = shape;
        // Without a comment, a shape, or client data on the shape, the fields are still stored,
        // but no row or column is written.
        if (comment == null || shape == null || shape.sizeOfClientDataArray() <= 0) {
            return;
        }
        ParsedCellRef commentCellRef = new ParsedCellRef(comment.getRef());
        CTClientData clientData = shape.getClientDataArray(0);
        clientData.setRowArray(0, new BigInteger(String.valueOf(commentCellRef.row)));
        // The column is narrowed to short before it is written.
        clientData.setColumnArray(0, new BigInteger(String.valueOf((short) commentCellRef.col)));
        shape.getClientDataList().toString();
    }

    /**
     * Parses the reference on every call, so a change to the comment's ref shows up here; a null
     * comment makes this throw.
     */
    public CellPosition getCellRef() {
        return new CellPosition(this.comment.getRef());
    }

    public int getColumn() {
        return getCellRef().column;
    }

    public int getRow() {
        return getCellRef().row;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CommentShapeAdapter)) {
            return false;
        }
        CommentShapeAdapter rhs = (CommentShapeAdapter) o;
        return this.comment == rhs.comment && this.shape == rhs.shape;
    }

    @Override
    public final int hashCode() {
        // Equal adapters share the same comment and therefore the same position, which keeps this
        // consistent with equals; for example row 2 and column 3 give (3 + 34) * 31 = 1147.
        int result = getRow() * 17;
        return (getColumn() + result) * 31;
    }
}
