/*
 * Sealed list of ints backed by the IntArray values, where only the first size slots are
 * meaningful. get and last check against size rather than array capacity. equals, hashCode and
 * toString look only at that prefix. The companion binarySearch assumes the prefix is sorted in
 * ascending order.
 */
package unnamed

sealed class IntList(initialCapacity: Int) {
    @JvmField
    var values: IntArray = if (initialCapacity == 0) IntArrays.EMPTY else IntArray(initialCapacity);
    @JvmField
    var size: Int = 0;

    /**
     * Valid indices are 0 until size. An index past size throws even when the backing array is
     * larger.
     */
    fun get(index: Int): Int {
        if (index < 0 || index >= this.size) {
            ErrorHelpers.throwIndexOutOfBounds("Index must be between 0 and size");
            throw NullPointerException();
        };
        return this.values[index];
    }

    fun last(): Int {
        val currentSize: Int = this.size;
        if (currentSize == 0) {
            ErrorHelpers.throwNoSuchElement("IntList is empty.");
            throw NullPointerException();
        };
        return this.values[currentSize - 1];
    }

    /**
     * Lists are equal when both are IntList with equal size and equal elements in the first size
     * slots; spare capacity is ignored. Two empty lists give an empty range and are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is IntList) {
            val list: IntList = other;
            val otherSize: Int = list.size;
            val currentSize: Int = this.size;
            if (otherSize == currentSize) {
                val content: IntArray = this.values;
                val otherContent: IntArray = list.values;
                val range: IntRange = 0 until currentSize;
                var index: Int = range.first;
                val last: Int = range.last;
                if (index <= last) {
                    // Walks forward until the first mismatch, which returns false. Reaching the
                    // last index with every slot matching returns true.
                    while (content[index] == otherContent[index]) {
                        if (index == last) {
                            return true;
                        };
                        index++;
                    }
                    return false;
                };
                return true;
            };
        };
        return false;
    }

    companion object {
        // Returns the index of the element, or -(insertion point + 1) when it is absent
        @JvmStatic
        fun binarySearch(list: IntList, element: Int): Int {
            // An empty list is rejected with an index-out-of-bounds failure instead of returning
            // -1.
            var high: Int = list.size;
            if (high <= 0 || high > list.size) {
                ErrorHelpers.throwIndexOutOfBounds("");
                throw NullPointerException();
            };
            high--;
            var low: Int = 0;
            while (low <= high) {
                // The unsigned shift halves low + high correctly even if the int sum overflows.
                val mid: Int = (low + high) ushr 1;
                val midValue: Int = list.values[mid];
                if (midValue < element) {
                    low = mid + 1;
                    continue;
                };
                if (midValue <= element) {
                    return mid;
                };
                high = mid - 1;
            }
            // Example: for values [1, 3, 5] and element 4, low ends at 2 and -3 is returned. An
            // element of 3 returns index 1.
            low++;
            return -low;
        }
    }

    /**
     * Each element is multiplied by 31 and summed, so order does not affect the hash. For example,
     * [1, 2] and [2, 1] both hash to 93.
     */
    override fun hashCode(): Int {
        val content: IntArray = this.values;
        val count: Int = this.size;
        var hash: Int = 0;
        for (index in 0 until count) {
            hash += content[index].hashCode() * 31;
        }
        return hash;
    }

    /**
     * Builds "[1, 2, 3]" for three elements and "[]" for an empty list; no separator goes before
     * the first element.
     */
    override fun toString(): String {
        val sb: java.lang.StringBuilder = java.lang.StringBuilder();
        sb.append("[");
        val content: IntArray = this.values;
        val count: Int = this.size;
        var index: Int = 0;
        while (true) {
            if (index < count) {
                val element: Int = content[index];
                if (index != -1) {
                    if (index != 0) {
                        sb.append(", ");
                    };
                    sb.append(element);
                    index++;
                    continue;
                };
                sb.append("...");
            } else {
                sb.append("]");
            };
            return sb.toString();
        }
    }
}
