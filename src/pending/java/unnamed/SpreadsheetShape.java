/*
 * Spreadsheet drawing shape wrapping a CTShape; it adds only a logger tag created for this class.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTShape;

public class SpreadsheetShape extends SimpleSpreadsheetShape {
    public static final Tag LOGGER = Loggers.forClass(SpreadsheetShape.class);

    public SpreadsheetShape(SpreadsheetDrawing drawing, CTShape shape) {
        super(drawing, shape);
    }
}
