/*
 * Builds a list of longs backed by a LongBuffer filled from a copy of the given array; a null
 * array instead gets an empty buffer from the three-argument constructor.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public final LongBuffer items;

    public LongList(long[] values) {
        LongBuffer longBuffer;
        if (values != null) {
            // The buffer is filled from this copy, so later writes to the caller's array never
            // reach the list.
            long[] copy = Arrays.copyOf(values, values.length);
            longBuffer = new LongBuffer(copy.length);
            int i = longBuffer.size;
            if (i < 0) {
                Preconditions.checkNonNegative("");
                throw null;
            }
            if (copy.length != 0) {
                int length = i + copy.length;
                long[] elements = longBuffer.elements;
                if (elements.length < length) {
                    // Grows to the larger of the needed length and 1.5 times the old capacity: 4
                    // slots needing 5 become 6, while 2 slots needing 5 become 5.
                    longBuffer.elements = Arrays.copyOf(elements, Math.max(length, (elements.length * 3) / 2));
                }
                long[] grown = longBuffer.elements;
                int i2 = longBuffer.size;
                if (i != i2) {
                    ArrayUtils.copy(copy.length + i, i, i2, grown, grown);
                }
                ArrayUtils.copy(i, 0, copy.length, copy, grown);
                longBuffer.size += copy.length;
            }
        } else {
            longBuffer = new LongBuffer(0, 1, null);
        }
        this.items = longBuffer;
    }
}
