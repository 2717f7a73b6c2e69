/*
 * Models a spreadsheet sheet built from its SheetRecords. Rows are registered first and tracked by
 * their lowest and highest numbers. Then every cell value record is attached to its row, a row is
 * created for any cell whose row had no record, and each row's column span is widened. Rows live
 * in a TreeMap keyed by row number, so iterators visit them in ascending order. The sheet name is
 * found through the sheet's position in the workbook's sheet list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;
import java.util.TreeMap;

public final class HssfSheet implements SheetLike {
    public static final Tag LOG = LoggerFactory.getLogger(HssfSheet.class);
    /**
     * -1 until a row is added; the first addRow call sets both bounds to that row's number.
     */
    public int firstRow = -1;
    public int lastRow = -1;
    public final SheetRecords cellTable;
    /**
     * Maps a boxed row number to its SheetRow.
     */
    public final TreeMap rowMap;
    public final WorkbookModel stringTable;
    public DrawingGroup workbookSheet;
    public final HssfWorkbook workbook;

    static {
        SystemConfig.readInt(20, "HSSFSheet.RowInitialCapacity");
    }

    /**
     * Depth-first search of a shape tree for the note anchored at the given cell. Groups are
     * searched recursively and the first match is returned, or null if there is none. Notes with
     * no record, or with a negative row or column, are skipped.
     */
    public static CellNote findCell(ShapeContainer container, int row, int column) {
        for (DrawingShape shape : (List<DrawingShape>) container.getChildren()) {
            if (shape instanceof ShapeGroup) {
                CellNote found = findCell((ShapeContainer) shape, row, column);
                if (found != null) {
                    return found;
                }
            } else if (shape instanceof CellNote) {
                CellNote note = (CellNote) shape;
                NoteRecord objRecord = note.shapeProps;
                if (objRecord != null) {
                    int noteColumn = objRecord._column;
                    if (noteColumn >= 0) {
                        int noteRow = objRecord._row;
                        if (noteRow >= 0 && noteColumn == column && noteRow == row) {
                            return note;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override // unnamed.SheetLike
    public final String getSheetName() {
        HssfWorkbook workbook = this.workbook;
        // The position in the workbook's sheet list is the index into the name table; a sheet that
        // is not listed gives -1, which goes to validateSheetIndex before any lookup.
        int index = workbook.sheets.indexOf(this);
        workbook.validateSheetIndex(index);
        return workbook.model.sheetNameAt(index);
    }

    @Override // unnamed.SheetLike
    public final Iterator rowIterator() {
        return this.rowMap.values().iterator();
    }

    @Override
    public final Spliterator spliterator() {
        return this.rowMap.values().spliterator();
    }

    public HssfSheet(HssfWorkbook workbook) {
        this.cellTable = SheetRecords.createDefault();
        this.rowMap = new TreeMap();
        this.workbook = workbook;
        this.stringTable = workbook.model;
    }

    public HssfSheet(HssfWorkbook workbook, SheetRecords sheetRecords) {
        this.cellTable = sheetRecords;
        this.rowMap = new TreeMap();
        this.workbook = workbook;
        this.stringTable = workbook.model;
        // Rows from the record stream are added with addRecord false because their records are
        // already in sheetRecords.
        for (RowRecord rowRecord = sheetRecords.nextRow(); rowRecord != null; rowRecord = sheetRecords.nextRow()) {
            addRow(new SheetRow(this.workbook, this, rowRecord), false);
        }
        CellValueTable valueTable = sheetRecords.rowBlock.valueTable;
        CellValueTable.CellIterator cellIterator = valueTable.new CellIterator();
        long startTime = System.currentTimeMillis();
        Tag log = LOG;
        log.atInfo().log("Time at start of cell creating in HSSF sheet = {}", Boxing.box(startTime));
        // last looked-up row; reset after a row had to be created
        SheetRow cachedRow = null;
        while (cellIterator.hasNext()) {
            CellValueRecord cellRecord = (CellValueRecord) cellIterator.next();
            long recordStart = System.currentTimeMillis();
            SheetRow row = cachedRow;
            // Consecutive cells in the same row reuse the cached row; a different row number
            // triggers a fresh map lookup.
            if (row == null || row.rowNum != cellRecord.getRow()) {
                row = getRow(cellRecord.getRow());
                cachedRow = row;
                // A cell whose row has no RowRecord gets a new one, which is added to sheetRecords
                // and then registered as a row.
                if (row == null) {
                    RowRecord rowRecord = new RowRecord(cellRecord.getRow());
                    sheetRecords.addRow(rowRecord);
                    row = new SheetRow(this.workbook, this, rowRecord);
                    addRow(row, false);
                }
            }
            log.atTrace().logLazily(new DeferredMessage(cellRecord, 1));
            row.addCell(new SheetCell(row.workbook, row.sheet, cellRecord));
            int column = cellRecord.getColumn();
            RowRecord record = row.record;
            // The span is half-open [firstCol, lastCol). For example, cells in columns 2 then 5
            // give firstCol 2 and lastCol 6, and a later cell in column 0 lowers firstCol to 0.
            if (!record.isEmpty()) {
                if (column < record.firstCol) {
                    record.firstCol = column;
                } else if (column >= record.lastCol) {
                    record.lastCol = column + 1;
                }
            } else {
                record.firstCol = column;
                record.lastCol = column + 1;
            }
            log.atTrace().log("record took {}ms", Boxing.box(System.currentTimeMillis() - recordStart));
        }
        log.atInfo().log("total sheet cell creation took {}ms", Boxing.box(System.currentTimeMillis() - startTime));
    }

    /**
     * Stores the row under its number, replacing any row with the same number; with addRecord
     * true, its record is also appended to the cell table.
     */
    public final void addRow(SheetRow row, boolean addRecord) {
        this.rowMap.put(Integer.valueOf(row.rowNum), row);
        if (addRecord) {
            this.cellTable.addRow(row.record);
        }
        // When the map holds only this row, both bounds are set to its number, which overrides the
        // -1 starting values.
        boolean onlyRow = this.rowMap.size() == 1;
        int rowNum = row.rowNum;
        if (rowNum > this.lastRow || onlyRow) {
            this.lastRow = rowNum;
        }
        if (rowNum < this.firstRow || onlyRow) {
            this.firstRow = rowNum;
        }
    }

    /**
     * Returns null when no row has that number.
     */
    public final SheetRow getRow(int rowNum) {
        return (SheetRow) this.rowMap.get(Integer.valueOf(rowNum));
    }

    @Override // unnamed.SheetLike
    public final WorkbookLike getWorkbook() {
        return this.workbook;
    }
}
