/*
 * Classifies how two inclusive ranges relate, each given as a two-element long array of start and
 * end.
 */
package unnamed;

public class RangeUtils {
    public static int compareRanges(long[] range1, long[] range2) {
        long range1Start = range1[0];
        long range1End = range1[1];
        long range2Start = range2[0];
        long range2End = range2[1];

        // Returns 3 when range1 lies inside range2, 2 when it covers range2, 1 when it overlaps
        // range2's end, 0 when it overlaps range2's start, and -1 otherwise. For example, [5,9]
        // against [0,6] gives 1, and touching ends such as [0,3] against [3,5] give 0.
        if (range1Start >= range2Start) {
            if (range1End <= range2End) {
                return 3;
            }
            if (range1Start <= range2End) {
                return 1;
            }
        } else if (range1End >= range2End) {
            return 2;
        } else {
            if (range1End >= range2Start) {
                return 0;
            }
        }
        return -1;
    }
}
