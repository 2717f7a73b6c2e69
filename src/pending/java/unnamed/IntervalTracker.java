/*
 * Records text edits as (start, deleted length, inserted length) triples in a growable int array
 * and maps a position range across them. When forward is true, computeBounds walks the triples
 * from oldest to newest. Otherwise it walks them from newest to oldest with the deleted and
 * inserted lengths swapped. At each step it remaps both ends through segmentBounds. Ranges travel
 * as longs packed by RangePacking, with the start in the high 32 bits and the end in the low 32
 * bits.
 */
package unnamed;

import java.util.Arrays;

public final class IntervalTracker {

    /**
     * Maps one position across one edit. Going forward over an edit at 5 that deletes 3 and
     * inserts 1: pos 3 stays [3,3], pos 5 gives [5,5], pos 6 (inside the deletion) gives [5,6],
     * and pos 10 shifts to [8,8]. At the edit start with nothing deleted, the result spans the
     * whole insertion.
     */
    public static long segmentBounds(boolean forward, int pos, int outerStart, int outerDel, int outerIns) {
        int delLen = forward ? outerDel : outerIns;
        int insLen = forward ? outerIns : outerDel;
        if (pos < outerStart) {
            return RangePacking.pack(pos, pos);
        } else if (pos == outerStart) {
            if (delLen == 0) {
                return RangePacking.pack(outerStart, outerStart + insLen);
            }
            return RangePacking.pack(outerStart, outerStart);
        } else if (pos >= outerStart + delLen) {
            return RangePacking.pack(pos - delLen + insLen, pos - delLen + insLen);
        } else {
            if (insLen == 0) {
                return RangePacking.pack(outerStart, outerStart);
            }
            return RangePacking.pack(outerStart, outerStart + insLen);
        }
    }

    /**
     * Flat storage of triples. The initial 30 ints hold 10 edits, and only the first size triples
     * are meaningful.
     */
    public int[] data = new int[30];
    public int size;

    public final long computeBounds(int pos, boolean forward) {
        int start = pos;
        int end = pos;
        int count = size;
        int[] data = this.data;
        if (count >= 0) {
            if (!forward) {
                for (int i = count - 1; -1 < i; i--) {
                    int idx = i * 3;
                    int outerStart = data[idx];
                    int outerDel = data[idx + 1];
                    int outerIns = data[idx + 2];
                    long pair1 = segmentBounds(false, start, outerStart, outerDel, outerIns);
                    long pair2 = segmentBounds(false, end, outerStart, outerDel, outerIns);
                    ObjectEquality.Companion _this_ = ObjectEquality.Companion;
                    // Taking the min and max keeps the range covering wherever either end landed,
                    // because each end can map to a span.
                    start = Math.min((int) (pair1 >> 32), (int) (pair2 >> 32));
                    end = Math.max((int) (pair1 & 0xFFFFFFFFL), (int) (pair2 & 0xFFFFFFFFL));
                }
            } else {
                for (int i = 0; i < count; i++) {
                    int idx = i * 3;
                    int outerStart = data[idx];
                    int outerDel = data[idx + 1];
                    int outerIns = data[idx + 2];
                    long pair1 = segmentBounds(true, start, outerStart, outerDel, outerIns);
                    long pair2 = segmentBounds(true, end, outerStart, outerDel, outerIns);
                    ObjectEquality.Companion _this_ = ObjectEquality.Companion;
                    start = Math.min((int) (pair1 >> 32), (int) (pair2 >> 32));
                    end = Math.max((int) (pair1 & 0xFFFFFFFFL), (int) (pair2 & 0xFFFFFFFFL));
                }
            }
        }
        return RangePacking.pack(start, end);
    }

    public final void addSegment(int start, int end, int newLen) {
        // A negative length is reported through Logger2, but the edit is still recorded.
        if (newLen < 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("Expected newLen to be ≥ 0, was ");
            builder.append(newLen);
            Logger2.report(builder.toString());
        }
        // Start and end may be given in either order.
        int rangeStart = Math.min(start, end);
        int rangeEnd = Math.max(start, end);
        // Skips edits that replace zero or one character with the same number of characters, such
        // as (4,4,0) or (4,5,1); (4,6,2) is still recorded.
        if (rangeEnd - rangeStart < 2 && (rangeEnd - rangeStart) == newLen) {
            return;
        }
        int needed = size + 1;
        // Capacity is counted in triples. When an 11th edit arrives with room for 10, capacity
        // becomes max(22, 20) = 22 triples, or 66 ints.
        if (needed > data.length / 3) {
            int capacity = Math.max(needed * 2, (data.length / 3) * 2);
            data = Arrays.copyOf(data, capacity * 3);
        }
        int idx = size * 3;
        int[] arr = data;
        int base = idx;
        arr[base] = rangeStart;
        arr[base + 1] = rangeEnd - rangeStart;
        arr[base + 2] = newLen;
        size = needed;
    }
}
