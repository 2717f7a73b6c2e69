/*
 * Converts DrawingML coordinate strings that carry an optional unit suffix into EMUs, and reads an
 * on/off value as a boolean.
 */
package unnamed;

import java.util.Locale;

import org.openxmlformats.schemas.drawingml.x2006.main.STCoordinate;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STOnOff;

public class UnitConverter {
    /**
     * Strips the unit, converts according to the suffix, and truncates to long. A bare number is
     * taken as EMUs already.
     */
    public static long toEmu(final STCoordinate stCoord) {
        String coordStr = stCoord.getStringValue().toLowerCase(Locale.ROOT);
        // The suffix is removed before parsing, so "2.5cm" parses as 2.5. Any other suffix stays
        // in the string and makes parseDouble throw NumberFormatException.
        double value = Double.parseDouble(coordStr.replaceAll("(mm|cm|in|pt|pc|pi)", ""));
        double emu;
        if (coordStr.endsWith("mm")) {
            // mm --> emu
            value = value / 10d;
            // Example: "25.4mm" becomes 2.54 cm, then about 1 inch, then about 914400 EMU.
            value = value / 2.5399999618530273;
            emu = value * 914400d;

        } else if (coordStr.endsWith("cm")) {
            // cm --> emu
            value = value / 2.5399999618530273;
            emu = value * 914400d;

        } else if (coordStr.endsWith("in")) {
            // inch --> emu
            value = value * 914400d;
            emu = value;

        } else if (coordStr.endsWith("pc") || coordStr.endsWith("pi")) {
            // pica --> inch --> emu
            value = value * 0.16599999368190765;
            value = value * 914400d;
            emu = value;

        } else if (coordStr.endsWith("pt")) {
            // point --> emu
            emu = value * 12700d;

        } else {
            // just numeric --> emu
            emu = value;
        }
        // The cast truncates toward zero, so any fraction of an EMU is dropped.
        return (long) emu;
    }

    /**
     * Null counts as false. "true", "on" and "x" match in any letter case and "1" must match
     * exactly; anything else, such as "off" or "0", gives false.
     */
    public static boolean isTrue(final STOnOff onOff) {
        if (onOff == null) {
            return false;
        } else {
            final String val = onOff.getStringValue();
            return "true".equalsIgnoreCase(val) ||
                    "on".equalsIgnoreCase(val) ||
                    "x".equalsIgnoreCase(val) ||
                    "1".equals(val);
        }
    }
}
