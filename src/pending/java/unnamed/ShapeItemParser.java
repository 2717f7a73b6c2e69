/*
 * Reads one shape item from a streaming reader into an lie. It loops over the object's keys,
 * matches each against PROPERTY_KEYS, parses the known ones and skips the rest. Values go through
 * fy.b, with the flag true only for or and ir; p goes through rx.b. Unset properties stay null, hd
 * defaults to false, and d starts from the caller's n.
 */
package unnamed;

public class ShapeItemParser {
    /**
     * The key order fixes the case numbers in parse, from nm at 0 to d at 10.
     */
    public static final aha.a PROPERTY_KEYS = aha.a.a("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    private ShapeItemParser() {
    }

    public static lie parse(vha reader, ymb composition, int n) throws aga {
        String name = null;
        lie.a type = null;
        mx ptValue = null;
        ey pValue = null;
        mx rValue = null;
        mx osValue = null;
        mx irValue = null;
        mx orValue = null;
        mx isValue = null;
        boolean hdValue = false;
        // d is true only when the code equals 3, both for the caller's default and for a parsed d
        // value.
        boolean dValue = n == 3;
        l1:
        while (reader.n()) {
            switch (reader.E(PROPERTY_KEYS)) {
                case 0:
                    name = reader.y();
                    break;
                case 1:
                    // Looks for the first enum constant whose a equals the integer read. If none
                    // matches, type is reset to null even if it was set earlier.
                    int orCount = reader.x();
                    lie.a[] types = lie.a.values();
                    int next;
                    int typeCount = types.length;
                    for (int index = 0; index < typeCount; index = next) {
                        lie.a candidate = types[index];
                        next = index + 1;
                        if (candidate.a == orCount) {
                            type = candidate;
                            // Moves on to the next key, skipping the null reset below.
                            continue l1;
                        }
                    }
                    type = null;
                    break;
                case 2:
                    ptValue = fy.b(reader, composition, false);
                    break;
                case 3:
                    pValue = rx.b(reader, composition);
                    break;
                case 4:
                    rValue = fy.b(reader, composition, false);
                    break;
                case 5:
                    orValue = fy.b(reader, composition, true);
                    break;
                case 6:
                    osValue = fy.b(reader, composition, false);
                    break;
                case 7:
                    irValue = fy.b(reader, composition, true);
                    break;
                case 8:
                    isValue = fy.b(reader, composition, false);
                    break;
                case 9:
                    hdValue = reader.t();
                    break;
                case 10:
                    dValue = reader.x() == 3;
                    break;
                default:
                    // A key outside PROPERTY_KEYS is not stored; the reader calls H and then J on
                    // it before the loop continues.
                    reader.H();
                    reader.J();
                    break;
            }
        }
        // The constructor takes ir, or, is, os in that order, which differs from the case order.
        return new lie(name, type, ptValue, pValue, rValue, irValue, orValue, isValue, osValue, hdValue, dValue);
    }
}
