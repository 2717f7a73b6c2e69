/*
 * Wraps a spreadsheet worksheet XML model, with its rows kept in an index-ordered map of XlsxRow
 * objects. A worksheet is made either from an archive part, which load then fills by parsing the
 * part's stream, or blank with a default XML skeleton. Parsing rebuilds columns and rows, links
 * related drawing, table and pivot-table parts, and rebuilds hyperlink wrappers. writeWorksheet
 * reverses that flow: it pushes hyperlinks, inherited cell styles, cell order and the used-range
 * dimension back into the XML before saving. rowsByIndex, mergedRanges and hyperlinks are shared
 * by the reading and writing methods.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Spliterator;
import java.util.TreeMap;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDrawing;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHeaderFooter;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTLegacyDrawing;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageMargins;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetFormatPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.WorksheetDocument;

public class XlsxWorksheet extends PartBase implements SheetLike {

    public static final Tag LOG = nge.a(XlsxWorksheet.class);

    /**
     * A TreeMap keyed by Integer row index, so iteration and lastKey follow ascending row order.
     */
    public final TreeMap rowsByIndex;
    public SpreadsheetColumns columns;

    /**
     * Despite its name, it holds TablePart instances keyed by relation id. It is recreated by each
     * initRows call.
     */
    public TreeMap drawingParts;
    /**
     * CellArea entries scanned by isInMergedRange; reset to empty by initRows.
     */
    public ArrayList mergedRanges;
    public HashMap indexMap;
    public DrawingPart drawing;
    public ArrayList hyperlinks;
    public StylesSource stylesSource;

    public CTSheet sheet;
    public CTWorksheet worksheet;

    /**
     * For an existing part; worksheet, columns and hyperlinks stay unset until load parses the
     * stream.
     */
    public XlsxWorksheet(ArchivePart part) {
        super(part);
        rowsByIndex = new TreeMap();
        new SheetCompanion(this);
    }

    /**
     * Builds a minimal worksheet: default row height 15, one sheet view for workbook view 0,
     * dimension A1, empty sheet data and standard page margins.
     */
    public XlsxWorksheet() {
        rowsByIndex = new TreeMap();
        new SheetCompanion(this);

        // Sheet data must be added before initRows, which rejects a worksheet without it.
        CTWorksheet newWorksheet = CTWorksheet.Factory.newInstance();

        CTSheetFormatPr sheetFormat = newWorksheet.addNewSheetFormatPr();
        sheetFormat.setDefaultRowHeight(15.0);

        newWorksheet.addNewSheetViews().addNewSheetView().setWorkbookViewId(0);
        newWorksheet.addNewDimension().setRef("A1");
        newWorksheet.addNewSheetData();

        CTPageMargins pageMarginElem = newWorksheet.addNewPageMargins();
        pageMarginElem.setBottom(0.75);
        pageMarginElem.setFooter(0.3);
        pageMarginElem.setHeader(0.3);
        pageMarginElem.setLeft(0.7);
        pageMarginElem.setRight(0.7);
        pageMarginElem.setTop(0.75);

        worksheet = newWorksheet;
        // worksheet is assigned before the columns helper is built from it.
        initRows(newWorksheet);
        columns = new SpreadsheetColumns(worksheet);
        hyperlinks = new ArrayList();
    }

    @Override
    public final String getSheetName() {
        return sheet.getName();
    }

    /**
     * Returns the width in 1/256 character units. An explicit width of 8.43 gives round(2158.08) =
     * 2158. Without an explicit width, the sheet's base width is used, or 8 (2048) if there is no
     * format element.
     */
    public final int getColumnWidth(int columnIndex) {
        CTCol col = columns.columnAt(columnIndex);
        double widthUnits;
        // A column entry with no width attribute is treated the same as no column entry.
        if (col == null || !col.isSetWidth()) {
            CTSheetFormatPr sheetFormat = worksheet.getSheetFormatPr();
            if (sheetFormat == null) {
                widthUnits = 8;
            } else {
                long baseColWidth = sheetFormat.getBaseColWidth();
                widthUnits = Math.toIntExact(baseColWidth);
            }
        } else {
            widthUnits = col.getWidth();
        }
        // toIntExact throws ArithmeticException if the rounded result exceeds the int range.
        return Math.toIntExact(Math.round(widthUnits * 256.0));
    }

    /**
     * Returns -1 for a sheet with no rows, otherwise the largest row key; gaps in the row keys are
     * not counted.
     */
    public final int getLastRowIndex() {
        if (rowsByIndex.isEmpty()) {
            return -1;
        }
        return (Integer) rowsByIndex.lastKey();
    }

    public final XlsxRow getRow(int rowIndex) {
        return (XlsxRow) rowsByIndex.get(rowIndex);
    }

    /**
     * Creates the header/footer element on first use so callers always get a non-null element.
     */
    public final CTHeaderFooter getOrCreateHeaderFooter() {
        if (worksheet.getHeaderFooter() == null) {
            worksheet.setHeaderFooter(CTHeaderFooter.Factory.newInstance());
        }
        return worksheet.getHeaderFooter();
    }

    /**
     * The stream is closed by try-with-resources. IO and arithmetic failures from parsing are
     * passed to failWithCause.
     */
    @Override
    public final void load() {
        try (InputStream stream = archivePart.openStream()) {
            parseWorksheet(stream);
        } catch (IOException | ArithmeticException e) {
            ConfigurableFactory.failWithCause(e);
        }
    }

    /**
     * Rejects the call and returns when sheet data or its row array is missing, leaving all fields
     * unchanged.
     */
    public final void initRows(CTWorksheet worksheet) {
        if (worksheet.getSheetData() == null || worksheet.getSheetData().getRowArray() == null) {
            SolveDirections.reject("Had empty sheet data when initializing the sheet");
            return;
        }
        // Clears rows and recreates the table, index and merged-range containers, so parts and
        // ranges from an earlier parse do not survive.
        rowsByIndex.clear();
        drawingParts = new TreeMap();
        indexMap = new HashMap();
        mergedRanges = new ArrayList();

        // If two rows share an index, the later one replaces the earlier in the map.
        for (CTRow row : worksheet.getSheetData().getRowArray()) {
            XlsxRow rowImpl = new XlsxRow(row, this);
            rowsByIndex.put(rowImpl.rowIndex(), rowImpl);
        }
    }

    /**
     * Linear scan over the merged ranges; false when the list is empty.
     */
    public final boolean isInMergedRange(XlsxCell cell) {
        int rowIdx = cell.row.rowIndex();
        int colIdx = cell.columnIndex;
        for (CellArea mergedRange : (ArrayList<CellArea>) mergedRanges) {
            if (mergedRange.contains(rowIdx, colIdx)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Yields rows in ascending row-index order.
     */
    @Override
    public final Iterator rowIterator() {
        return ((Collection) rowsByIndex.values()).iterator();
    }

    /**
     * On an XML error the failure is reported and the method returns before touching columns, rows
     * or hyperlinks.
     */
    public void parseWorksheet(InputStream stream) throws IOException {
        try {
            worksheet = WorksheetDocument.Factory.parse(stream, XmlDefaults.OPTIONS).getWorksheet();
        } catch (XmlException e) {
            ConfigurableFactory.failWithCause(e);
            return;
        }
        // Rows must be initialised before the relation loop, because initRows creates the
        // drawingParts map that receives tables.
        columns = new SpreadsheetColumns(worksheet);
        initRows(worksheet);

        // One related part can match only one of the three type checks. With several drawings, the
        // last one seen is kept.
        for (PartBase.RelatedPart relatedPart : (List<PartBase.RelatedPart>) relatedParts()) {
            PartBase value = relatedPart.part;

            if (value instanceof DrawingPart) {
                drawing = (DrawingPart) value;
                ((DrawingBase) drawing).sheet = this;
            }

            if (value instanceof TablePart) {
                drawingParts.put(relatedPart.relation.id, (TablePart) value);
            }

            // Pivot tables are registered on the parent workbook, not kept on the sheet.
            if (value instanceof PivotTablePart) {
                PivotTablePart table = (PivotTablePart) value;
                XlsxWorkbook wb = (XlsxWorkbook) parent;
                wb.pivotTables.add(table);
            }
        }

        // Rebuilt on every parse, so a sheet without a hyperlinks element ends with an empty list.
        hyperlinks = new ArrayList();
        if (worksheet.isSetHyperlinks()) {
            try {
                // Hyperlink relations are looked up once. A link without an id gets a null
                // relation.
                PartRelationSet part = archivePart.relationsOfType(RelationKind.HYPERLINK.type);
                for (CTHyperlink hyperlink : worksheet.getHyperlinks().getHyperlinkArray()) {
                    PartRelation xLinkPart = null;
                    if (hyperlink.getId() != null) {
                        xLinkPart = part.byId(hyperlink.getId());
                    }
                    hyperlinks.add(new SheetHyperlink(hyperlink, xLinkPart));
                }
            } catch (InvalidPackageException e) {
                ConfigurableFactory.failWithCause(e);
            }
        }
    }

    public CTDrawing getDrawingElement() {
        return worksheet.getDrawing();
    }

    public CTLegacyDrawing getLegacyDrawingElement() {
        return worksheet.getLegacyDrawing();
    }

    @Override
    public final WorkbookLike getWorkbook() {
        return (XlsxWorkbook) parent;
    }

    /**
     * Mutates the XML model in place to match the in-memory state before saving, so it should not
     * run concurrently with edits.
     */
    public void writeWorksheet(OutputStream stream) throws IOException {
        if (worksheet == null) {
            ConfigurableFactory.fail("Cannot write invalid sheet, internal data is missing");
            return;
        }

        // Remembers that an empty cols element was removed for saving, so it can be re-added
        // afterwards.
        boolean extraColsElem = false;
        // Only the single-cols-element case is normalised; several cols elements are saved as they
        // are.
        if (worksheet.sizeOfColsArray() == 1) {
            CTCols cols = worksheet.getColsArray(0);
            if (cols.sizeOfColArray() == 0) {
                // An empty cols element is dropped from the XML before saving.
                worksheet.setColsArray(null);
                extraColsElem = true;
            } else {
                // Columns without a width get the sheet's base width, or 8, and are marked as not
                // custom.
                for (CTCol col : cols.getColArray()) {
                    if (!col.isSetWidth()) {
                        CTSheetFormatPr sheetFormat = worksheet.getSheetFormatPr();
                        if (sheetFormat == null) {
                            col.setWidth(8);
                        } else {
                            long baseColWidth = sheetFormat.getBaseColWidth();
                            col.setWidth(Math.toIntExact(baseColWidth));
                        }
                        col.setCustomWidth(false);
                    }
                }
            }
        }

        // The hyperlink wrappers are the source of truth; the XML hyperlink array is replaced from
        // them in list order.
        if (!hyperlinks.isEmpty()) {
            if (worksheet.getHyperlinks() == null) {
                worksheet.addNewHyperlinks();
            }

            CTHyperlink[] newHyperlinks = new CTHyperlink[hyperlinks.size()];
            for (int i = 0; i < newHyperlinks.length; i++) {
                SheetHyperlink info = (SheetHyperlink) hyperlinks.get(i);
                ArchivePart part = archivePart;
                PartRelation xLinkPart = info.relation;
                CTHyperlink hLink = info.ctHyperlink;

                // A link with no relation that is not a document link gets a new external
                // relation, and the new relation id is written into the link.
                if (xLinkPart == null) {
                    if (info.kind == LinkKind.DOCUMENT) {
                        // Document links keep their id as is
                    } else {
                        String target = info.target;
                        String type = RelationKind.HYPERLINK.type;
                        if (target == null) {
                            SolveDirections.reject(SharedUtils.concat("target is null for type ", type));
                            return;
                        }
                        if (type == null) {
                            SolveDirections.reject("relationshipType");
                            return;
                        }
                        // The relation set is created lazily before the first relation is added.
                        if (part.relations == null) {
                            part.relations = new PartRelationSet();
                        }
                        URI targetUri;
                        try {
                            targetUri = new URI(target);
                        } catch (URISyntaxException e) {
                            ErrorWrapper.wrap(e, "Invalid target - ");
                            return;
                        }
                        // Adding the relation returns its generated id, which the XML link then
                        // stores.
                        hLink.setId(part.relations.add(targetUri, TargetLocation.EXTERNAL, type, null).id);
                    }
                }
                newHyperlinks[i] = hLink;
            }
            worksheet.getHyperlinks().setHyperlinkArray(newHyperlinks);

        } else if (worksheet.getHyperlinks() != null) {
            // With no hyperlinks in memory, entries are removed from the end down and the element
            // is unset.
            for (int i = worksheet.getHyperlinks().sizeOfHyperlinkArray() - 1; i >= 0; i--) {
                worksheet.getHyperlinks().removeHyperlink(i);
            }
            worksheet.unsetHyperlinks();
        }

        // Despite their names, these track the smallest first-cell index and largest last-cell
        // index over all rows, which later give the column bounds of the dimension.
        int lastRowIndex = Integer.MIN_VALUE;
        int firstRowIndex = Integer.MAX_VALUE;

        // Visits rows in ascending index order.
        for (Map.Entry entry : (Set<Map.Entry>) rowsByIndex.entrySet()) {
            XlsxRow row = (XlsxRow) entry.getValue();

            // The cell wrappers' XML elements are compared one by one, by reference, against the
            // row's element array in the same order.
            CTCell[] cellsCopy = row.ctRow.getCArray();
            boolean ordered = false;
            // A length mismatch skips this check and forces the rewrite below.
            if (cellsCopy.length == row.cells.size()) {
                Iterator cellIterator = row.cells.values().iterator();
                ordered = true;
                for (CTCell ctCell : cellsCopy) {
                    XlsxCell cell = (XlsxCell) cellIterator.next();
                    // Store the inherited style on cells that have none of their own
                    if (cell.explicitStyle() == null && cell.row.defaultStyle != null) {
                        XlsxCellStyle style = cell.resolvedStyle();
                        if (style != null) {
                            XlsxStyles styles = cell.styles;
                            if (style.styles != styles) {
                                SolveDirections.reject("This Style does not belong to the supplied Workbook Styles Source. Are you trying to assign a style from one workbook to the cell of a different workbook?");
                                return;
                            }
                            CTXf xf = style.xf;
                            ArrayList formats = styles.cellFormats;
                            // indexOf finds the xf by equals within the workbook's format list.
                            int formatIndex = formats.indexOf(xf);
                            if (formatIndex == -1) {
                                formats.add(xf);
                                formatIndex = formats.size() - 1;
                            }
                            cell.ctCell.setS(formatIndex);
                        }
                    }
                    // The first element out of order ends the scan and triggers the rewrite.
                    if (ctCell != cell.ctCell) {
                        ordered = false;
                        break;
                    }
                }
            }

            // Rewrites the element array to follow the wrappers' order. If the array is [B, A] and
            // the wrappers are A then B, slot 0 receives a copy of A and slot 1 a copy of B.
            if (!ordered) {
                // All elements are copied first, because setCArray overwrites slots in place and
                // later reads would otherwise see replaced elements.
                CTCell[] newCArray = new CTCell[cellsCopy.length];

                // Keyed by object identity, so each wrapper finds its exact source element.
                IdentityHashMap cellsToIndexMap = new IdentityHashMap(row.cells.size());
                int i = 0;
                for (Object src : cellsCopy) {
                    newCArray[i] = (CTCell) ((XmlObject) src).copy();
                    cellsToIndexMap.put(src, i);
                    i++;
                }

                // Slots already in the right place are left untouched. A moved cell is re-pointed
                // at the element now stored in the array.
                int destIndex = 0;
                for (XlsxCell cell : (Collection<XlsxCell>) row.cells.values()) {
                    Integer srcIndex = (Integer) cellsToIndexMap.get(cell.ctCell);
                    Objects.requireNonNull(srcIndex, "Should find CTCell in _row");
                    // Both sides are compared as Integer objects, relying on small-value caching;
                    // srcIndex is an Integer and destIndex an int.
                    if (srcIndex != destIndex) {
                        row.ctRow.setCArray(destIndex, newCArray[srcIndex]);
                        cell.ctCell = row.ctRow.getCArray(destIndex);
                    }
                    destIndex++;
                }

                // Removes trailing elements not backed by a cell wrapper.
                while (row.ctRow.sizeOfCArray() > row.cells.size()) {
                    row.ctRow.removeC(row.cells.size());
                }
            }

            // Rows reporting -1 for first or last cell index do not affect the bounds.
            int easiestRowFirst = row.firstCellIndex();
            if (easiestRowFirst != -1) {
                firstRowIndex = Math.min(firstRowIndex, easiestRowFirst);
            }

            // The stored bound is one less than lastCellIndex.
            int easiestRowLast = row.lastCellIndex();
            if (easiestRowLast != -1) {
                lastRowIndex = Math.max(lastRowIndex, easiestRowLast - 1);
            }
        }

        CellArea dataRange = null;
        // The dimension is written only when at least one row has cells; otherwise the existing
        // dimension is kept.
        if (firstRowIndex != Integer.MAX_VALUE) {
            dataRange = new CellArea(
                    rowsByIndex.isEmpty() ? -1 : ((Integer) rowsByIndex.firstKey()),
                    getLastRowIndex(), firstRowIndex, lastRowIndex
            );
        }

        // The dimension element is updated if present, or created otherwise.
        if (dataRange != null) {
            if (worksheet.isSetDimension()) {
                worksheet.getDimension().setRef(dataRange.toReference());
            } else {
                worksheet.addNewDimension().setRef(dataRange.toReference());
            }
        }

        // XMLBeans wraps the saved fragment in a synthetic worksheet root element in the schema's
        // namespace.
        XmlOptions options = new XmlOptions(XmlDefaults.OPTIONS);
        options.setSaveSyntheticDocumentElement(new QName(CTWorksheet.type.getName().getNamespaceURI(), "worksheet"));
        worksheet.save(stream, options);

        // Restores the empty cols element removed earlier, so the in-memory model matches its
        // state before saving.
        if (extraColsElem) {
            worksheet.addNewCols();
        }
    }

    /**
     * Splits over the rows in ascending index order.
     */
    @Override
    public final Spliterator spliterator() {
        return rowsByIndex.values().spliterator();
    }
}
