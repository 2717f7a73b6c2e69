/*
 * Routes most calls to a BackingSet, by default one from BackingSets.create(); addAll and removeIf
 * throw UnsupportedOperationException instead. Iteration goes through a BackingSetIterable over
 * the same set.
 */
package unnamed

import java.util.function.Predicate

/**
 * The collection holds no state of its own, so every change made through it or the shared set
 * shows in both.
 */
class ReadOnlyCollection(private val delegate: BackingSet = BackingSets.create()) : MutableCollection<Any?> {
    override fun add(element: Any?): Boolean {
        return delegate.add(element)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun clear() {
        delegate.clear()
    }

    override fun contains(element: Any?): Boolean {
        return delegate.contains(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        // Checks elements one by one and stops at the first one missing; an empty argument yields
        // true.
        for (element in elements) {
            if (!delegate.contains(element)) {
                return false
            }
        }
        return true
    }

    override val size: Int
        get() = delegate.size

    override fun isEmpty(): Boolean {
        // Emptiness comes from the set's size, not from a separate call.
        return delegate.size == 0
    }

    override fun iterator(): MutableIterator<Any?> {
        // A new iterable is made per call, and the iterator comes from it.
        val iterable = BackingSetIterable(delegate)
        return iterable.iterator()
    }

    override fun remove(element: Any?): Boolean {
        return delegate.remove(element)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        return delegate.removeAll(elements)
    }

    override fun removeIf(filter: Predicate<in Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return delegate.retainAll(elements)
    }
}
