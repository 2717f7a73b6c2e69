/*
 * Keeps a bounded window of weighted float samples and reports their weighted median. addSample
 * appends samples in insertion order and trims the oldest weight until totalWeight fits capacity.
 * weightedMedian re-sorts the same list with byValueComparator. sortOrder records the current
 * order, so a sort runs only when switching between the two methods. Removed entries go to a
 * five-slot pool for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class SampleHistogram {
    public final Entry[] entryPool;
    /**
     * Number of reusable entries in entryPool, from 0 to 5; entries are taken from and returned to
     * the top slot.
     */
    public int pooledCount;
    public final ArrayList entries;
    public final int capacity;
    public int totalWeight;
    // 1 while entries are sorted by insertion order, 0 while sorted by value, -1 initially
    public int sortOrder;
    public int insertionCounter;

    public SampleHistogram(int capacity) {
        this.capacity = capacity;
        this.entryPool = new Entry[5];
        this.entries = new ArrayList();
        this.sortOrder = -1;
    }

    public static final SortComparator byIndexComparator = new SortComparator(16);

    public static final SortComparator byValueComparator = new SortComparator(17);

    public final void addSample(float value, int weight) {
        // Trimming needs the oldest entry at index 0, so a list last sorted for the median is put
        // back in insertion order first.
        if (sortOrder != 1) {
            Collections.sort(entries, byIndexComparator);
            sortOrder = 1;
        }
        Entry entry = null;
        if (pooledCount > 0) {
            Entry[] array = entryPool;
            int index = --pooledCount;
            entry = array[index];
        } else {
            entry = new Entry();
        }
        entry.order = insertionCounter++;
        entry.weight = weight;
        entry.value = value;
        entries.add(entry);
        totalWeight += weight;
        // Drop the oldest weight until the total fits the capacity again
        while (totalWeight > capacity) {
            // Example: with capacity 10 and a total of 13, excess is 3. A first entry of weight 2
            // is removed, leaving 11, and the loop repeats with excess 1. A first entry of weight
            // 4 would instead be cut to 1, making the total 10.
            int excess = totalWeight - capacity;
            Entry first = (Entry) entries.get(0);
            if (first.weight <= excess) {
                totalWeight -= first.weight;
                entries.remove(0);
                // When the pool is full, the removed entry is simply not kept.
                if (pooledCount < 5) {
                    entryPool[pooledCount] = first;
                    pooledCount++;
                }
            } else {
                first.weight -= excess;
                totalWeight -= excess;
            }
        }
    }

    public final float weightedMedian() {
        if (sortOrder != 0) {
            Collections.sort(entries, byValueComparator);
            sortOrder = 0;
        }
        // Returns the first value whose running weight reaches half the total. For example, values
        // 1, 3, 5 weighing 2, 1, 3 give a half of 3; the running sums 2 then 3 pick 3.
        float halfWeight = totalWeight * 0.5f;
        int weight = 0;
        for (int i = 0; i < entries.size(); ++i) {
            Entry entry = (Entry) entries.get(i);
            weight += entry.weight;
            if (weight >= halfWeight) {
                return entry.value;
            }
        }
        // Reached only when the running sum never reaches half, such as for an empty list, which
        // gives NaN.
        return entries.isEmpty() ? Float.NaN : ((Entry) StringHelpers.getFromEnd(1, entries)).value;
    }

    public static class Entry {
        public float value;
        public int weight;
        public int order;

        private Entry() {}
    }
}
