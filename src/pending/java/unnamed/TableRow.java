/*
 * Builds one row of a word-processing table from a range of paragraphs. The constructor reads
 * table properties from the sprm bytes of the row's last paragraph, then calls buildCells to split
 * the paragraphs into cells. The column count comes from the first sprm that matches a fixed
 * operation and type, with a default of 1 and a warning when none matches. Only type-5 sprms are
 * applied to the properties. buildCells runs once, guarded by cellsBuilt, and resets columnCount
 * to the number of cells it actually finds.
 */
package unnamed;

import java.util.ArrayList;

public final class TableRow extends RangeNode {
    public static final Tag LOG = LogRegistry.forClass(TableRow.class);
    /**
     * Assigned by buildCells, which the constructor calls as its last step.
     */
    public TableCell[] cells;
    /**
     * Once true, buildCells returns at once, so cells and columnCount are never rebuilt.
     */
    public boolean cellsBuilt;
    public final TableRowProps properties;
    /**
     * Only paragraphs whose level equals this value close a cell, so cell ends of nested tables at
     * other levels are ignored.
     */
    public final int tableLevel;

    public TableRow(int startIndex, int endIndex, LayoutChildren layoutChildren, int tableLevel) {
        super(startIndex, endIndex, layoutChildren);
        // Row-level table sprms are read from the last paragraph of the range.
        SprmData sprms = getParagraph(numParagraphs() - 1).sprms;
        Tag log = TableSprmDecoder.LOG;
        SprmOp columnCountOp = null;
        // A missing sprm buffer is reported through throwError with a message.
        if (sprms == null) {
            SolveDirections.throwError("Cannot process TableProperties with an empty SprmBuffer");
            throw null;
        }
        // find the sprm whose first operand byte holds the number of columns
        int operation = SprmOp.OPERATION_BITS.getValue(-10744);
        // Both the operation and the type are extracted from the same fixed sprm code; the scan
        // below matches on these two fields only.
        int type = SprmOp.TYPE_BITS.getValue(-10744);
        // This search cursor starts at byte 2 of the buffer, while the apply cursor below starts
        // at sprms.offset.
        SprmCursor cursor = new SprmCursor(sprms.bytes, 2);
        while (cursor.hasNext()) {
            SprmOp op = cursor.next();
            if (op.getOperation() == operation && op.getType() == type) {
                columnCountOp = op;
                // The first match wins; any later sprm of the same kind is ignored for the column
                // count.
                break;
            }
        }
        TableRowProps rowProps;
        if (columnCountOp != null) {
            // The column count is the single byte at valueOffset in the matching sprm's data.
            short columns = (short) columnCountOp.data[columnCountOp.valueOffset];
            rowProps = new TableRowProps(columns);
        } else {
            log.atWarn().log("Some table rows didn't specify number of columns in SPRMs");
            // Without a column-count sprm, the row starts with one column; buildCells later
            // corrects this to the number of cells found.
            rowProps = new TableRowProps((short) 1);
        }
        SprmCursor applyCursor = new SprmCursor(sprms.bytes, sprms.offset);
        while (applyCursor.hasNext()) {
            SprmOp op = applyCursor.next();
            // Only sprms of type 5 are applied; all other types are skipped.
            if (op.getType() == 5) {
                try {
                    TableSprmDecoder.apply(rowProps, op);
                } catch (ArrayIndexOutOfBoundsException e) {
                    log.atError().withCause(e).logArg("Unable to apply {}", op);
                }
            }
        }
        this.properties = rowProps;
        this.tableLevel = tableLevel;
        buildCells();
    }

    public final void buildCells() {
        TableCell tableCell;
        if (this.cellsBuilt) {
            return;
        }
        TableProps tableRowProperties = this.properties;
        short expectedCells = tableRowProperties.columnCount;
        // The capacity leaves room for one cell more than expected.
        ArrayList arrayList = new ArrayList(expectedCells + 1);
        int cellStart = 0;
        for (int index = 0; index < numParagraphs(); index++) {
            ParagraphRange paragraph = getParagraph(index);
            ParagraphProps props = paragraph.props;
            String text = paragraph.text();
            if (((text.length() > 0 && text.charAt(text.length() - 1) == 7) || props.cellEnd) && props.level == this.tableLevel) {
                CellDescriptor[] descriptors = tableRowProperties.cellDescriptors;
                // The descriptor is indexed by the number of cells found so far; a default
                // CellDescriptor is used when the array is null or too short.
                CellDescriptor descriptor = (descriptors == null || descriptors.length <= arrayList.size()) ? new CellDescriptor() : tableRowProperties.cellDescriptors[arrayList.size()];
                short leftEdge;
                short[] edges = tableRowProperties.cellEdges;
                if (edges != null && edges.length > arrayList.size()) {
                    // Cell n spans cellEdges[n] to cellEdges[n+1], and a missing edge counts as 0.
                    // With edges {0, 1440, 2880}, the second cell gets left 1440 and width 2880 -
                    // 1440 = 1440.
                    leftEdge = tableRowProperties.cellEdges[arrayList.size()];
                } else {
                    leftEdge = 0;
                }
                short rightEdge;
                short[] nextEdges = tableRowProperties.cellEdges;
                if (nextEdges != null && nextEdges.length > arrayList.size() + 1) {
                    rightEdge = tableRowProperties.cellEdges[arrayList.size() + 1];
                } else {
                    rightEdge = 0;
                }
                // The cell runs from the start of its first paragraph to the end of the closing
                // paragraph.
                tableCell = new TableCell(getParagraph(cellStart).startOffset, getParagraph(index).endOffset, this, this.tableLevel, descriptor, leftEdge, rightEdge - leftEdge);
                arrayList.add(tableCell);
                // The next cell begins with the paragraph after the closing one.
                cellStart = index + 1;
            }
        }
        // Paragraphs left after the last cell end become one more cell only when at least two
        // remain. With 5 paragraphs, cellStart 3 gives a cell over paragraphs 3 to 4, while
        // cellStart 4 adds none.
        if (cellStart < numParagraphs() - 1) {
            CellDescriptor[] descriptors = tableRowProperties.cellDescriptors;
            CellDescriptor descriptor = (descriptors == null || descriptors.length <= arrayList.size()) ? new CellDescriptor() : tableRowProperties.cellDescriptors[arrayList.size()];
            short leftEdge;
            short[] edges = tableRowProperties.cellEdges;
            if (edges != null && edges.length > arrayList.size()) {
                leftEdge = tableRowProperties.cellEdges[arrayList.size()];
            } else {
                leftEdge = 0;
            }
            short rightEdge;
            short[] nextEdges = tableRowProperties.cellEdges;
            if (nextEdges != null && nextEdges.length > arrayList.size() + 1) {
                rightEdge = tableRowProperties.cellEdges[arrayList.size() + 1];
            } else {
                rightEdge = 0;
            }
            tableCell = new TableCell(getParagraph(cellStart).startOffset, getParagraph(numParagraphs() - 1).endOffset, this, this.tableLevel, descriptor, leftEdge, rightEdge - leftEdge);
            arrayList.add(tableCell);
        }
        // On a count mismatch, a last cell made of a single paragraph marked rowEnd or innerRowEnd
        // is dropped. For example, 3 found cells against 2 expected, where the third holds only
        // the row mark, leaves 2.
        if (!arrayList.isEmpty() && arrayList.size() != expectedCells) {
            RangeNode lastCell = (TableCell) StringHelpers.getFromEnd(1, arrayList);
            if (lastCell.numParagraphs() == 1) {
                ParagraphProps t = lastCell.getParagraph(0).props;
                if (t.rowEnd || t.innerRowEnd) {
                    arrayList.remove(arrayList.size() - 1);
                }
            }
        }
        // If the counts still differ, the mismatch is logged and columnCount is overwritten, so
        // the properties agree with cells afterwards.
        if (arrayList.size() != expectedCells) {
            LOG.atWarn().logArgs("Number of found table cells ({}) for table row [{}c; {}c] not equals to stored property value {}", Integer.valueOf(arrayList.size()), LogValues.ofInt(startOffset), LogValues.ofInt(endOffset), LogValues.ofShort(expectedCells));
            tableRowProperties.columnCount = (short) arrayList.size();
        }
        this.cells = (TableCell[]) arrayList.toArray(new TableCell[0]);
        // The flag is set only after cells is assigned.
        this.cellsBuilt = true;
    }
}
