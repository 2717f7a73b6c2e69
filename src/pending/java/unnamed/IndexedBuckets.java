/*
 * Keeps an index source with a start and end index, and sizes two parallel int arrays, initially
 * zero, from the source's entry count.
 */
package unnamed;

public final class IndexedBuckets {
    public final IndexSource input;
    public final int startIndex;
    public final int endIndex;
    public final int[] firstBits;
    public final int[] secondBits;

    public IndexedBuckets(IndexSource source, int start, int end) {
        this.input = source;
        this.startIndex = start;
        this.endIndex = end;
        int size = source.entries.size();
        // one bucket per 8 entries, at most 128 buckets
        int bucketCount = size / 8;
        // Rounds up, so 20 entries give 2 then 3 buckets, while an empty source gives zero-length
        // arrays.
        if (size % 8 != 0) {
            bucketCount++;
        }
        // For example 2000 entries would give 250 buckets, cut to 128.
        if (bucketCount > 128) {
            bucketCount = 128;
        }
        this.firstBits = new int[bucketCount];
        this.secondBits = new int[bucketCount];
    }

}
