/*
 * Stores an immutable list of up to 32 elements in one flat array. Each change copies the array
 * into a new instance and leaves this one unchanged. Growing past 32 elements returns a
 * PersistentVectorTrie, with this array as its full first leaf and a new 32-slot tail. Larger
 * batch changes go through PersistentVectorBuilder.
 */
package immutable.list

import immutable.PersistentList
import app.collections.ArrayCopies
import app.collections.ListUtils
import app.multiplex.RangeChecks

class PersistentVector<E>(
    val elements: Array<Any?>
) : AbstractPersistentList<E>() {

    override val size: Int
        get() = elements.size

    override fun get(index: Int): E {
        RangeChecks.checkElementIndex(index, size)
        return elements[index] as E
    }

    override fun indexOf(element: E): Int {
        return ListUtils.indexOf(elements, element)
    }

    override fun lastIndexOf(element: E): Int {
        // Null is compared by identity in its own branch, and other elements with equals, scanning
        // from the end.
        if (element == null) {
            for (index in elements.indices.reversed()) {
                if (elements[index] == null) {
                    return index
                }
            }
        } else {
            for (index in elements.indices.reversed()) {
                if (element == elements[index]) {
                    return index
                }
            }
        }
        return -1
    }

    override fun listIterator(index: Int): ListIterator<E> {
        // A position index may equal size, which starts the iterator after the last element.
        RangeChecks.checkPositionIndex(index, elements.size)
        return ArrayListIterator(elements, index, elements.size)
    }

    override fun add(element: E): PersistentList<E> {
        // Example: adding to 32 elements gives a trie of size 33, with the old array as root and
        // the new element in slot 0 of the tail.
        if (elements.size < 32) {
            return PersistentVector(elements.copyOf(elements.size + 1).also {
                it[elements.size] = element
            })
        } else {
            return PersistentVectorTrie(
                elements,
                arrayOfNulls<Any?>(32).also { it[0] = element },
                elements.size + 1,
                0
            )
        }
    }

    override fun add(index: Int, element: E): PersistentList<E> {
        RangeChecks.checkPositionIndex(index, elements.size)
        // Inserting at index size is an append, so it reuses add(element).
        if (index == elements.size) {
            return add(element)
        } else if (elements.size < 32) {
            val newElements = arrayOfNulls<Any?>(elements.size + 1)
            ArrayCopies.copyPrefix(elements, 0, newElements, index)
            ArrayCopies.copyInto(elements, index + 1, newElements, index, elements.size)
            newElements[index] = element
            return PersistentVector(newElements)
        } else {
            // the buffer is full, so its last element moves into a new tail
            val newElements = elements.copyOf(elements.size)
            ArrayCopies.copyInto(elements, index + 1, newElements, index, elements.size - 1)
            newElements[index] = element
            // Example: inserting at index 5 into 32 elements keeps 32 in the root, moves the old
            // element 31 into the tail and gives size 33.
            return PersistentVectorTrie(
                newElements,
                arrayOfNulls<Any?>(32).also { it[0] = elements[31] },
                elements.size + 1,
                0
            )
        }
    }

    override fun addAll(c: Collection<E>): PersistentList<E> {
        // Example: 30 elements plus 3 make 33, which is over the limit, so the builder builds the
        // trie.
        if (elements.size + c.size <= 32) {
            val newElements = elements.copyOf(elements.size + c.size)
            var index = elements.size
            for (el in c) {
                newElements[index++] = el
            }
            return PersistentVector(newElements)
        } else {
            val builder = builder()
            builder.addAll(c)
            return builder.build()
        }
    }

    override fun removeAt(index: Int): PersistentList<E> {
        RangeChecks.checkElementIndex(index, elements.size)
        // Removing the only element returns the shared EMPTY instance, not a new empty array.
        if (elements.size == 1) {
            @Suppress("UNCHECKED_CAST")
            return EMPTY as PersistentList<E>
        } else {
            val newElements = elements.copyOf(elements.size - 1)
            ArrayCopies.copyInto(elements, index, newElements, index + 1, elements.size)
            return PersistentVector(newElements)
        }
    }

    /**
     * The array is copied only at the first match, and newSize starts at that match's index. Later
     * kept elements are packed down from there. For [a,b,c,d] with b removed, newSize becomes 1,
     * then c goes to slot 1 and d to slot 2, giving [a,c,d]. If nothing matches, this same
     * instance is returned.
     */
    override fun removeAll(predicate: (E) -> Boolean): PersistentList<E> {
        var newSize = elements.size
        var newElements = elements
        var removedAny = false
        elements.forEachIndexed { index, el ->
            @Suppress("UNCHECKED_CAST")
            el as E
            if (predicate(el)) {
                if (!removedAny) {
                    newElements = elements.copyOf(elements.size)
                    removedAny = true
                    newSize = index
                }
            } else if (removedAny) {
                newElements[newSize++] = el
            }
        }
        if (newSize != elements.size) {
            // If every element matched, the shared EMPTY is returned.
            if (newSize == 0) {
                @Suppress("UNCHECKED_CAST")
                return EMPTY as PersistentList<E>
            } else {
                return PersistentVector(newElements.copyOfRange(0, newSize))
            }
        } else {
            return this
        }
    }

    override fun set(index: Int, element: E): PersistentList<E> {
        RangeChecks.checkElementIndex(index, size)
        // Even a single-slot change copies the whole array, so that this instance stays unchanged.
        return PersistentVector(elements.copyOf(elements.size).also { it[index] = element })
    }

    override fun builder(): PersistentVectorBuilder<E> {
        // The array becomes the builder's prefix, and the builder starts with no trie root.
        return PersistentVectorBuilder(
            this,
            prefix = elements,
            root = null,
            rootShift = 0
        )
    }

    companion object {
        val EMPTY = PersistentVector<Nothing>(emptyArray())
    }

}
