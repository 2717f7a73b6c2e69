/*
 * Reads typed values from CellType elements, given either one cell or a name-keyed map of readers
 * wrapping them. Both kinds of lookup return null when the cell is absent or has no V value, and
 * throw UnexpectedValueException when a present value cannot be read as the requested type.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.CellType;

import java.util.HashMap;
import java.util.Map;

public class CellValueReader {
    public final CellType cell;

    public CellValueReader(CellType cell) {
        this.cell = cell;
    }

    /**
     * Only the strings "0" and "1" are accepted: "0" gives FALSE, "1" gives TRUE, and a value such
     * as "true" throws with the cell's N in the message.
     */
    public static Boolean getBooleanValue(HashMap cells, String name) {
        CellValueReader reader = (CellValueReader) cells.get(name);
        if (reader != null) {
            CellType cell = reader.cell;
            if (cell.getV() != null) {
                if (cell.getV().equals("0")) {
                    return Boolean.FALSE;
                }
                if (!cell.getV().equals("1")) {
                    throw new UnexpectedValueException("Invalid boolean value for '" + cell.getN() + "'");
                }
                return Boolean.TRUE;
            }
        }
        return null;
    }

    public static Double getDoubleValue(String name, Map cells) {
        CellValueReader reader = (CellValueReader) cells.get(name);
        if (reader != null) {
            return parseDoubleValue(reader.cell);
        }
        return null;
    }

    public static Double parseDoubleValue(CellType cell) {
        if (cell.getV() == null) {
            return null;
        }
        try {
            // Double.parseDouble accepts forms such as "2.5" or "1e3"; anything it rejects is
            // handled in the catch below.
            return Double.parseDouble(cell.getV());
        } catch (NumberFormatException e) {
            // Themed cells carry no literal value.
            if (!cell.getV().equals("Themed")) {
                throw new UnexpectedValueException("Invalid float value for '" + cell.getN() + "': " + e);
            }
            return null;
        }
    }
}
