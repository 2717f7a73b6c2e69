/*
 * A growable list of primitive longs kept in a LongArray, where size counts the used slots and the
 * array grows when full. Mode 0 appends every value, while any other mode keeps values unique by
 * scanning before each add; contains, get and remove work on slots 0 until size in either mode.
 */
package app.collections2

import kotlin.math.max

class LongArrayList {
    var size = 0

    var elements: LongArray?

    var mode: Int

    constructor(capacity: Int) {
        mode = 0
        elements = LongArray(capacity)
    }

    /**
     * Mode 1 is kept with no array; any other mode falls back to mode 0 with a capacity of 32.
     */
    constructor(mode: Int, marker: Byte) {
        this.mode = mode
        elements = null
        when (mode) {
            1 -> {}
            else -> {
                this.mode = 0
                elements = LongArray(32)
            }
        }
    }

    fun add(element: Long) {
        when (mode) {
            0 -> {
                if (size == elements!!.size) {
                    // Doubling alone would keep an empty array at 0, so size + 1 makes it grow
                    // anyway: capacity 0 becomes 1, and 4 becomes 8.
                    elements = elements!!.copyOf(max(size * 2, size + 1))
                }
                elements!![size++] = element
            }

            else -> {
                // The linear scan makes each add cost O(size) here, and a value already present is
                // dropped silently.
                if (!contains(element)) {
                    val index = size
                    var array = elements!!
                    if (index >= array.size) {
                        array = array.copyOf(max(index + 1, array.size * 2))
                        elements = array
                    }
                    array[index] = element
                    if (index >= size) {
                        size = index + 1
                    }
                }
            }
        }
    }

    fun addAll(array: LongArray) {
        // addAll ignores mode and copies every value; with capacity 32, size 30 and 10 new values,
        // the array grows to max(64, 40) = 64.
        val required: Int = size + array.size
        if (required > elements!!.size) {
            elements = elements!!.copyOf(max(elements!!.size * 2, required))
        }
        System.arraycopy(array, 0, elements, size, array.size)
        size = required
    }

    fun contains(element: Long): Boolean {
        for (i in 0..<size) {
            if (elements!![i] == element) return true
        }
        return false
    }

    fun get(index: Int): Long {
        checkIndex(index)
        return elements!![index]
    }

    /**
     * Only the first match is removed, by shifting later values one slot left; a value not present
     * leaves the list unchanged.
     */
    fun remove(element: Long) {
        for (i in 0..<size) {
            if (element == elements!![i]) {
                for (j in i..<size - 1) {
                    elements!![j] = elements!![j + 1]
                }
                size--
                return
            }
        }
    }

    private fun checkIndex(index: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index " + index + ", size is " + size)
        }
    }
}
