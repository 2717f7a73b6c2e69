/*
 * Growable int list over the values array and size that IntList provides, with appending,
 * prepending a zero, overwriting in place and removal by shifting. Both inserts call
 * ensureCapacity before writing, so the array always has room for one more element.
 */
package unnamed

class IntList2 constructor(
    initialCapacity: Int = 16
) : IntList(initialCapacity) {

    fun addLast(element: Int) {
        ensureCapacity(size + 1)
        values[size] = element
        size++
    }

    /**
     * Always inserts the value 0 at index 0, moving every existing element one place to the right.
     */
    fun addFirst() {
        if (size < 0) {
            Preconditions2.throwIndexException("Index must be between 0 and size")
        }
        ensureCapacity(size + 1)
        if (size != 0) {
            values.copyInto(values, 1, 0, size)
        }
        values[0] = 0
        size++
    }

    operator fun set(index: Int, element: Int) {
        if (index < 0 || index >= size) {
            Preconditions2.throwIndexException("Index must be between 0 and size")
        }
        val old = values[index]

        values[index] = element
    }

    fun removeAt(index: Int) {
        if (index < 0 || index >= size) {
            Preconditions2.throwIndexException("Index must be between 0 and size")
        }
        val old = values[index]

        if (index != size - 1) {
            // Shifts the elements after index left by one; the old last slot keeps a stale copy
            // but lies outside size.
            values.copyInto(values, index, index + 1, size)
        }
        size--
    }

    fun ensureCapacity(minCapacity: Int) {
        if (values.size < minCapacity) {
            // Grows by half again or to minCapacity, whichever is larger: capacity 16 needing 17
            // grows to 24, and an empty array needing 1 grows to 1.
            val size = maxOf(minCapacity, (values.size * 3)/2)
            values = values.copyOf(size)
        }
    }
}
