/*
 * Holds a workbook's cell style tables: number formats, fonts, fills, borders, cell and style
 * formats, differential formats and table styles. The stream constructors parse a stylesheet and
 * wrap each entry. The no-argument constructor builds a minimal default set of one font, two
 * fills, one border and one format of each kind. Lists are positional, so an id stored in a format
 * means the element at that position. After loading, setWorkbook links a workbook to the palette
 * and to every font and border, and getCellFormat returns a view of one cell format by index.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorders;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellStyleXfs;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellXfs;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxfs;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFills;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFonts;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmts;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTStylesheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyles;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STPatternType;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.StyleSheetDocument;

public class SpreadsheetStyles extends XmlDocumentPart implements StylesSource {
    public SpreadsheetWorkbook workbook;
    /**
     * Custom number format codes keyed by id. Ids are cast to short, so an id above 32767 wraps to
     * a negative key.
     */
    public final TreeMap<Short, String> numFmts = new TreeMap<>();
    /**
     * The font, fill and border lists are positional, so a fontId of 2 in a format means the third
     * font.
     */
    public final ArrayList<SpreadsheetFont> fonts = new ArrayList<>();
    public final ArrayList<CellFill> fills = new ArrayList<>();
    public final ArrayList<CellBorder> borders = new ArrayList<>();
    /**
     * Base formats that a cell format refers to through its xfId, as getCellFormat reads it.
     */
    public final ArrayList<CTXf> cellStyleXfs = new ArrayList<>();
    public final ArrayList<CTXf> cellXfs = new ArrayList<>();
    public final ArrayList<CTDxf> dxfs = new ArrayList<>();
    /**
     * Table styles keyed by name, where a repeated name keeps the later definition.
     */
    public final HashMap<String, TableStyleFormat> tableStyles = new HashMap<>();
    /**
     * Starts as the default indexed palette and is replaced only when a parsed stylesheet yields a
     * palette of its own.
     */
    public IndexedColorPalette palette = new DefaultColorPalette();
    public StyleSheetDocument doc;

    static {
        SpreadsheetFormat.EXCEL2007.getClass();
    }

    /**
     * Reads the part's stream and closes it whether parsing succeeds or fails. A close error
     * during a failure is attached to the parse error as suppressed.
     */
    public SpreadsheetStyles(PackageEntry entry) throws IOException {
        super(entry);
        InputStream c = entry.getInputStream();
        try {
            parseStylesheet(c);
        } catch (Throwable th) {
            try {
                c.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        c.close();
    }

    /**
     * Parses the given stream without closing it, so the caller keeps ownership of the stream.
     */
    public SpreadsheetStyles(InputStream inputStream) {
        parseStylesheet(inputStream);
    }

    /**
     * Builds the defaults in memory, and each format created below points at entry 0 of every
     * list.
     */
    public SpreadsheetStyles() {
        StyleSheetDocument newInstance = StyleSheetDocument.Factory.newInstance();
        this.doc = newInstance;
        newInstance.addNewStyleSheet();
        CTFont newInstance2 = CTFont.Factory.newInstance();
        SpreadsheetFont defaultFont = new SpreadsheetFont(newInstance2, 0, null);
        CTFont ctFont = defaultFont.ctFont;
        (ctFont.sizeOfSzArray() == 0 ? ctFont.addNewSz() : ctFont.getSzArray(0)).setVal(11.0);
        short defaultColor = SpreadsheetFont.DEFAULT_COLOR;
        CTColor color;
        if (ctFont.sizeOfColorArray() == 0) {
            color = ctFont.addNewColor();
        } else {
            color = ctFont.getColorArray(0);
        }
        if (defaultColor == 32767) {
            color.setIndexed(defaultColor);
        } else {
            color.setIndexed(defaultColor);
        }
        (ctFont.sizeOfNameArray() == 0 ? ctFont.addNewName() : ctFont.getNameArray(0)).setVal("Calibri");
        int family = FontFamilyType.SWISS.value;
        (ctFont.sizeOfFamilyArray() == 0 ? ctFont.addNewFamily() : ctFont.getFamilyArray(0)).setVal(family);
        FontSchemeType scheme = FontSchemeType.MINOR;
        (ctFont.sizeOfSchemeArray() == 0 ? ctFont.addNewScheme() : ctFont.getSchemeArray(0)).setVal(STFontScheme.Enum.forInt(scheme.value));
        this.fonts.add(defaultFont);
        // Fill 0 has no pattern and fill 1 has a dark gray pattern.
        CTFill[] newArray = {CTFill.Factory.newInstance(), CTFill.Factory.newInstance()};
        CTFill[] cTFillArr = newArray;
        cTFillArr[0].addNewPatternFill().setPatternType(STPatternType.NONE);
        cTFillArr[1].addNewPatternFill().setPatternType(STPatternType.DARK_GRAY);
        this.fills.add(new CellFill(newArray[0], this.palette));
        this.fills.add(new CellFill(newArray[1], this.palette));
        // The default border has empty bottom, top, left, right and diagonal edges.
        CTBorder newInstance3 = CTBorder.Factory.newInstance();
        newInstance3.addNewBottom();
        newInstance3.addNewTop();
        newInstance3.addNewLeft();
        newInstance3.addNewRight();
        newInstance3.addNewDiagonal();
        this.borders.add(new CellBorder(newInstance3));
        // Style format 0 uses number format, font, fill and border 0.
        CTXf newInstance4 = CTXf.Factory.newInstance();
        newInstance4.setNumFmtId(0L);
        newInstance4.setFontId(0L);
        newInstance4.setFillId(0L);
        newInstance4.setBorderId(0L);
        this.cellStyleXfs.add(newInstance4);
        CTXf newInstance5 = CTXf.Factory.newInstance();
        newInstance5.setNumFmtId(0L);
        newInstance5.setFontId(0L);
        newInstance5.setFillId(0L);
        newInstance5.setBorderId(0L);
        // Cell format 0 also points its xfId at style format 0.
        newInstance5.setXfId(0L);
        this.cellXfs.add(newInstance5);
    }

    public final void setWorkbook(SpreadsheetWorkbook newWorkbook) {
        this.workbook = newWorkbook;
        // A null workbook is still stored and set on every font and border. Only the palette
        // handover is skipped.
        if (newWorkbook != null) {
            newWorkbook.colorPalette = this.palette;
        }
        Iterator<SpreadsheetFont> it = this.fonts.iterator();
        while (it.hasNext()) {
            it.next().workbook = newWorkbook;
        }
        Iterator<CellBorder> it2 = this.borders.iterator();
        while (it2.hasNext()) {
            it2.next().workbook = newWorkbook;
        }
    }

    /**
     * An index outside 0 to size minus 1 returns null instead of throwing.
     */
    public final CellFormat getCellFormat(int i) {
        if (i >= 0 && i < this.cellXfs.size()) {
            // An xfId of 0 or less gives style index 0, and an xfId of 3 gives style 3.
            return new CellFormat(i, (int) (this.cellXfs.get(i).getXfId() > 0 ? this.cellXfs.get(i).getXfId() : 0L), this, this.workbook);
        }
        return null;
    }

    /**
     * Appends to the lists without clearing them, so a second parse on the same object would add
     * duplicate entries after the first set.
     */
    public final void parseStylesheet(InputStream inputStream) {
        try {
            this.doc = StyleSheetDocument.Factory.parse(inputStream, XmlLoadOptions.DEFAULT);
            CTStylesheet styleSheet = this.doc.getStyleSheet();
            // A null result keeps the current palette. The palette is chosen before the loops
            // below because fonts, fills, borders and table styles are all built against it.
            RgbPalette fromColors = RgbPalette.fromColors(styleSheet.getColors());
            if (fromColors != null) {
                this.palette = fromColors;
            }
            CTNumFmts numFmts = styleSheet.getNumFmts();
            if (numFmts != null) {
                for (CTNumFmt cTNumFmt : numFmts.getNumFmtArray()) {
                    this.numFmts.put(Short.valueOf((short) cTNumFmt.getNumFmtId()), cTNumFmt.getFormatCode());
                }
            }
            CTFonts fonts = styleSheet.getFonts();
            if (fonts != null) {
                // Each font receives its position as its index, so the third font gets 2.
                int i = 0;
                for (CTFont cTFont : fonts.getFontArray()) {
                    this.fonts.add(new SpreadsheetFont(cTFont, i, this.palette));
                    i++;
                }
            }
            CTFills fills = styleSheet.getFills();
            if (fills != null) {
                for (CTFill cTFill : fills.getFillArray()) {
                    this.fills.add(new CellFill(cTFill, this.palette));
                }
            }
            CTBorders borders = styleSheet.getBorders();
            if (borders != null) {
                for (CTBorder cTBorder : borders.getBorderArray()) {
                    this.borders.add(new CellBorder(cTBorder, this.palette));
                }
            }
            CTCellXfs cellXfs = styleSheet.getCellXfs();
            if (cellXfs != null) {
                this.cellXfs.addAll(Arrays.asList(cellXfs.getXfArray()));
            }
            CTCellStyleXfs cellStyleXfs = styleSheet.getCellStyleXfs();
            if (cellStyleXfs != null) {
                this.cellStyleXfs.addAll(Arrays.asList(cellStyleXfs.getXfArray()));
            }
            CTDxfs dxfs = styleSheet.getDxfs();
            if (dxfs != null) {
                this.dxfs.addAll(Arrays.asList(dxfs.getDxfArray()));
            }
            CTTableStyles tableStyles = styleSheet.getTableStyles();
            // Table styles are read only when differential formats exist, because each style is
            // built over them. The counter gives each style its position, so the second style gets
            // 1.
            if (tableStyles != null && dxfs != null) {
                int i2 = 0;
                for (CTTableStyle cTTableStyle : tableStyles.getTableStyleArray()) {
                    this.tableStyles.put(cTTableStyle.getName(), new TableStyleFormat(i2, dxfs, cTTableStyle, this.palette));
                    i2++;
                }
            }
        } catch (XmlException e) {
            // A malformed stylesheet's message is passed to Preconditions2.fail instead of the
            // XmlException escaping.
            Preconditions2.fail(e.getLocalizedMessage());
        }
    }
}
