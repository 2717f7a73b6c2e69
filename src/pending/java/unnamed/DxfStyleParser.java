/*
 * Takes a spreadsheet differential-format record (CTDxf) and builds one parser object for each
 * part that is set: border, font, number format and fill. The border, font and fill parsers get
 * the same color map.
 */
package unnamed;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;

public class DxfStyleParser {
    public DxfStyleParser(CTDxf dxf, int i, il9 colorMap) {
        // A null record builds nothing.
        if (dxf == null) {
            return;
        }
        if (dxf.isSetBorder()) {
            new bmk(dxf.getBorder(), colorMap);
        }
        if (dxf.isSetFont()) {
            new bnk(dxf.getFont(), colorMap);
        }
        if (dxf.isSetNumFmt()) {
            CTNumFmt numFmt = dxf.getNumFmt();
            // The number-format id read from the schema is narrowed to int before it is passed on
            // together with the format code.
            new c37((int) numFmt.getNumFmtId(), numFmt.getFormatCode());
        }
        if (dxf.isSetFill()) {
            new knk(dxf.getFill(), colorMap);
        }
    }
}
