/*
 * Turns an xlsx workbook into plain text. getText walks the sheets in order and, for each one,
 * writes the sheet name, the three header parts, every row as tab-separated cell text ending in a
 * newline, the text of drawing text shapes, and the three footer parts. appendCell decides how one
 * cell is rendered: from its string value, through a numeric format, or through the shared
 * formatter. The workbook also serves as the extractor's closeable resource and its document.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDrawing;

public class SpreadsheetTextExtractor implements TextExtractor {

    /**
     * Content types this extractor accepts; the list is wrapped as unmodifiable so callers cannot
     * change it.
     */
    public static final List<ContentType> SUPPORTED_TYPES = Collections.unmodifiableList(Arrays.asList(ContentType.WORKBOOK, ContentType.MACRO_TEMPLATE_WORKBOOK,
            ContentType.MACRO_ADDIN_WORKBOOK, ContentType.TEMPLATE_WORKBOOK, ContentType.MACROS_WORKBOOK));
    public final XlsxWorkbook workbook;
    public final Formatter formatter;
    /**
     * These include flags are final and true, so every section below is written for each sheet.
     */
    public final boolean includeSheetNames = true;
    public final boolean includeHeaderFooter = true;
    public final boolean includeDrawings = true;
    public final boolean includeFormulaErrors = true;

    public SpreadsheetTextExtractor(OpcPackage archive) {
        this(new XlsxWorkbook(archive));
    }

    public SpreadsheetTextExtractor(XlsxWorkbook wb) {
        workbook = wb;
        // Each extractor gets its own formatter, with enabled set before any cell is formatted.
        formatter = new Formatter();
        formatter.enabled = true;
    }

    @Override
    public final boolean isIncludeFormulaErrors() {
        return includeFormulaErrors;
    }

    /**
     * For a formula cell, the second type check gives the result type, and a string result is
     * copied as is. A numeric cell with a named format is rendered by frm using that format. Every
     * other cell falls back to this.formatter.formatCell, gets an ERROR: prefix if it is an error
     * cell, and adds nothing when that call returns null.
     */
    public final void appendCell(StringBuilder sb, CellData cell, Formatter frm) {
        CellType cellType = cell.getFormula();
        if (cellType == CellType.FORMULA) {
            cellType = cell.getSharedFormula();
            if (cellType == CellType.STRING) {
                String sharedValue = cell.getHyperlink().getString();
                TextExtractor.sanitize(sb, sharedValue);
                sb.append(sharedValue);
                return;
            }
        }
        if (cellType == CellType.NUMERIC) {
            NamedCode fmt = cell.getRichText();
            if (fmt != null && fmt.getName() != null) {
                double nval = cell.getNumericValue();
                String curFormatted = frm.format(fmt.getCode(), fmt.getName(), nval);
                TextExtractor.sanitize(sb, curFormatted);
                sb.append(curFormatted);
                return;
            }
        }
        String curValue = this.formatter.formatCell(cell);
        if (curValue != null) {
            if (cellType == CellType.ERROR) {
                curValue = "ERROR:" + curValue;
            }
            TextExtractor.sanitize(sb, curValue);
            sb.append(curValue);
        }
    }

    @Override
    public final Closeable getResource() {
        return this.workbook;
    }

    @Override
    public final WorkbookDocument getDocument() {
        return this.workbook;
    }

    @Override
    public final String getText() {
        // A new formatter for each call goes to appendCell for numeric formats, while fallback
        // text still uses the field formatter.
        Formatter formatter = new Formatter();
        StringBuilder sb = new StringBuilder(64);
        XlsxWorkbook wb = this.workbook;
        // SheetIterator is an inner class, so it is bound to this workbook and walks its sheets in
        // order.
        XlsxWorkbook.SheetIterator sheets = wb.new SheetIterator();
        while (sheets.delegate.hasNext()) {
            XlsxWorksheet sheet = (XlsxWorksheet) (SheetLike) sheets.next();
            if (includeSheetNames) {
                sb.append(sheet.sheet.getName());
                sb.append("\n");
            }
            if (includeHeaderFooter) {
                sb.append(TextUtils.toText(new HeaderLeftPart(sheet.getOrCreateHeaderFooter())));
                sb.append(TextUtils.toText(new HeaderCenterPart(sheet.getOrCreateHeaderFooter())));
                sb.append(TextUtils.toText(new HeaderRightPart(sheet.getOrCreateHeaderFooter())));
            }
            Iterator rit = sheet.iterator();
            while (rit.hasNext()) {
                XlsxRow row = (XlsxRow) rit.next();
                // A tab goes only between cells, so a row of cells a, b and c yields a, tab, b,
                // tab, c and then the newline. A row with no cells still adds an empty line.
                for (Iterator cellIt = row.cellIterator(); cellIt.hasNext(); ) {
                    CellData cell = (CellData) cellIt.next();
                    // String cells and formula cells with a string result are written straight
                    // from their string value; all other cells go through appendCell.
                    if (cell.getFormula() == CellType.FORMULA) {
                        if (cell.getSharedFormula() == CellType.STRING) {
                            String sharedValue = cell.getHyperlink().getString();
                            TextExtractor.sanitize(sb, sharedValue);
                            sb.append(sharedValue);
                        } else {
                            appendCell(sb, cell, formatter);
                        }
                    } else if (cell.getFormula() == CellType.STRING){
                        String sharedValue = cell.getHyperlink().getString();
                        TextExtractor.sanitize(sb, sharedValue);
                        sb.append(sharedValue);
                    } else {
                        appendCell(sb, cell, formatter);
                    }
                    cell.getComment();
                    if (cellIt.hasNext()) sb.append("\t");
                }
                sb.append("\n");
            }
            if (includeDrawings) {
                CTDrawing ctDrawing = sheet.getDrawingElement();
                DrawingPart drawing = null;
                if (ctDrawing != null) {
                    // Each drawing relation is tried in turn. The drawing is kept, and the loop
                    // stops, only when its relation id equals the sheet's drawing id; otherwise it
                    // is reset to null, so a drawing that does not match is never used.
                    for (DocumentPart.RelationPart xr : (List<DocumentPart.RelationPart>) sheet.getRelations()) {
                        if (xr.target instanceof DrawingPart) {
                            drawing = (DrawingPart) xr.target;
                            if (xr.relId.value.equals(ctDrawing.getId())) {
                                break;
                            }
                            drawing = null;
                        }
                    }
                    // When no relation matches, only a warning is logged, and the drawing text is
                    // skipped for this sheet.
                    if (drawing == null) {
                        XlsxWorksheet.LOG.atWarn().log("Can't find drawing with id={} in the list of the sheet's relationships", ctDrawing.getId());
                    }
                }
                if (drawing != null) {
                    for (DrawingShape shape : (ArrayList<DrawingShape>) drawing.getShapes()) {
                        if (shape instanceof TextShape) {
                            String text = ((TextShape) shape).getText();
                            // Shapes with empty text are skipped, so no blank lines are added for
                            // them.
                            if (!text.isEmpty()) {
                                sb.append(text);
                                sb.append('\n');
                            }
                        }
                    }
                }
            }
            // Footers come after the drawings, so each sheet's text ends with its footer parts.
            if (includeHeaderFooter) {
                sb.append(TextUtils.toText(new FooterLeftPart(sheet.getOrCreateHeaderFooter())));
                sb.append(TextUtils.toText(new FooterCenterPart(sheet.getOrCreateHeaderFooter())));
                sb.append(TextUtils.toText(new FooterRightPart(sheet.getOrCreateHeaderFooter())));
            }
        }
        return sb.toString();
    }

}
