/*
 * Maps list indexes to their mirror positions counted from the end, checking the range first.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;

public class ListIndexHelper extends IndexHelperBase {
    /**
     * Element indexes run from 0 to size-1. For size 5, index 1 maps to 3, and an empty list
     * rejects every index.
     */
    public static final int reverseElementIndex(int i, List list) {
        if (i < 0 || i > list.size() - 1) {
            throw new IndexOutOfBoundsException(Exceptions2.indexMessage(i, "Element index ", " must be in range [")
                    .append(new IntRange(0, list.size() - 1)).append("].").toString());
        }
        return (list.size() - 1) - i;
    }

    /**
     * Position indexes also allow size itself, so for size 5, 0 maps to 5 and 5 maps to 0.
     */
    public static final int reversePositionIndex(int i, List list) {
        if (i < 0 || i > list.size()) {
            throw new IndexOutOfBoundsException(Exceptions2.indexMessage(i, "Position index ", " must be in range [")
                    .append(new IntRange(0, list.size())).append("].").toString());
        }
        return list.size() - i;
    }
}
