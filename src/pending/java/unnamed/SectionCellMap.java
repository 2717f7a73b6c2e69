/*
 * Builds, from a Visio section, a map from each cell's N attribute to a reader over that cell,
 * then reads the Size cell and checks the Color cell. Only the first row is read, and when two
 * cells share a name the later one replaces the earlier.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.SectionType;

import java.awt.Color;
import java.util.HashMap;

public class SectionCellMap extends SheetSection {
    public final HashMap cells = new HashMap();

    public SectionCellMap(final SectionType sectionType, final SheetContainer container) {
        super(sectionType, container);
        for (final CellType rowAt : sectionType.getRowArray(0).getCellArray()) {
            this.cells.put(rowAt.getN(), new CellValueReader(rowAt));
        }
        CellValueReader.getDoubleValue("Size", this.cells);
        CellValueReader colorCell = (CellValueReader) this.cells.get("Color");
        String stringValue = null;
        // A Color value that is neither absent nor Themed must be a string that
        // java.awt.Color.decode accepts, or construction fails with NumberFormatException.
        if (colorCell != null) {
            String value = colorCell.cell.getV();
            if (value != null && !value.equals("Themed")) {
                stringValue = value;
            }
        }
        if (stringValue != null) {
            Color.decode(stringValue);
        }
    }

    /**
     * Does nothing, so no master data is merged into this section.
     */
    @Override
    public final void setupMaster(SheetSection shape) {
    }
}
