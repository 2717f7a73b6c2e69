/*
 * Builds the list of item indices to keep: a span from the smallest interval start to the largest
 * interval end, clipped to the item count, plus the current index of each keyed entry that falls
 * outside that span. Entry indices come first, then the span in ascending order. With no intervals
 * and no entries it returns a shared empty list without allocating. For example, intervals 3 to 5
 * and 8 to 12 with 10 items give the span 3 to 9; an entry found at index 1 yields [1, 3, 4, 5, 6,
 * 7, 8, 9], while one at index 6 adds nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

public abstract class IndexRangeFinder {
    public static final List findIndices(ItemProvider sizeSource, KeyedEntries entries,
            IntervalSet range
    ) {
        ObjectVector vector = range.intervals;
        if (vector.size == 0 && entries.items.isEmpty()) {
            return EmptyListValue.INSTANCE;
        }
        ArrayList results = new ArrayList();
        IntRange intRange;

        if (range.intervals.size != 0) {
            if (vector.size == 0) {
                ErrorLogger.fail("MutableVector is empty.");
                return null;
            }

            int min = ((IntervalSet.Interval) vector.content[0]).getStart();
            Object[] content = vector.content;

            for (int i = 0, size = vector.size; i < size; ++i) {
                IntervalSet.Interval it = (IntervalSet.Interval) content[i];
                if (it.getStart() < min) {
                    min = it.getStart();
                }
            }

            // A negative start is only reported; it still becomes the span's start.
            if (min < 0) {
                Logger2.report("negative minIndex");
            }

            if (vector.size == 0) {
                ErrorLogger.fail("MutableVector is empty.");
                return null;
            }

            int max = ((IntervalSet.Interval) vector.content[0]).getEnd();
            content = vector.content;

            for (int i = 0, size = vector.size; i < size; ++i) {
                IntervalSet.Interval it = (IntervalSet.Interval) content[i];
                if (it.getEnd() > max) {
                    max = it.getEnd();
                }
            }

            // getItemCount() - 1 is the last valid index, so an interval ending past the list is
            // cut off there.
            intRange = new IntRange(min, Math.min(max, sizeSource.getItemCount() - 1));
        } else {
            intRange = IntRange.f;
        }

        int mainAxisIndex = 0;

        for(int entriesSize = entries.items.size(); mainAxisIndex < entriesSize; ++mainAxisIndex) {
            EntryHandle entry = (EntryHandle)entries.get(mainAxisIndex);
            Object key = ((KeyedEntry)entry).key;
            int index = LayoutHelpers.findIndexByKey(((KeyedEntry)entry).indexHint, sizeSource,
                    key);
            // An entry is added only when its index is a valid item index outside the span, so
            // indices the span already covers are not listed twice.
            if ((index > intRange.b || intRange.a > index) && index >= 0 && index < sizeSource.getItemCount()) {
                results.add(index);
            }
        }

        int first = intRange.a;
        int last = intRange.b;

        // Breaking on equality instead of testing index <= last keeps a last of Integer.MAX_VALUE
        // from overflowing into an endless loop.
        if (first <= last) {
            for (int index = first;; index++) {
                results.add(index);
                if (index == last) {
                    break;
                }
            }
        }

        return results;
    }
}
