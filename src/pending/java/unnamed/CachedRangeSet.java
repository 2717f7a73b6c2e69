/*
 * Pairs a cache entry's identity (source id, key and policy) with a sorted item set and a list of
 * byte ranges. It answers whether a requested span lies inside one stored range. Equality compares
 * id, key, items and policy, while the hash uses only id, key and policy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TreeSet;

public final class CachedRangeSet {
    public final ArrayList byteRanges;
    public final String cacheKey;
    public CachePolicy policy;
    public final int sourceId;
    public final TreeSet sortedItems;

    public CachedRangeSet(int i, String str) {
        this(i, str, CachePolicy.DEFAULT);
    }

    public CachedRangeSet(int i, String str, CachePolicy cachePolicy) {
        this.sourceId = i;
        this.cacheKey = str;
        this.policy = cachePolicy;
        this.sortedItems = new TreeSet();
        this.byteRanges = new ArrayList();
    }

    /**
     * Returns true at the first stored range that covers the query starting at j with length j2. A
     * length of -1 marks an open-ended span.
     */
    public final boolean containsRange(long j, long j2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.byteRanges;
            if (i >= arrayList.size()) {
                return false;
            }
            ByteRange range = (ByteRange) arrayList.get(i);
            long j3 = range.offset;
            long j4 = range.length;
            // An open-ended stored range matches any query starting at or after its offset,
            // whatever j2 is.
            if (j4 == -1) {
                if (j >= j3) {
                    break;
                }
            } else if (j2 != -1 && j3 <= j && j + j2 <= j3 + j4) {
                break;
            }
            i++;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CachedRangeSet other = (CachedRangeSet) obj;
        if (this.sourceId != other.sourceId || !this.cacheKey.equals(other.cacheKey) || !this.sortedItems.equals(other.sortedItems) || !this.policy.equals(other.policy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = HashUtils.combine(this.sourceId * 31, 31, this.cacheKey);
        return this.policy.hashCode() + m;
    }

    public static final class ByteRange {
        public final long offset;
        public final long length;

        public ByteRange(long j, long j2) {
            this.offset = j;
            this.length = j2;
        }
    }
}
