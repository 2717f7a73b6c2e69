/*
 * A read-only iterator that yields the holder's element exactly once, reading the element at the
 * first next call rather than at construction.
 */
package unnamed;

import java.util.Iterator;

public final class SingleValueIterator implements Iterator, ReadOnlyMarker {
    public final ElementHolder value;
    /**
     * True until next has returned the element; hasNext reports it directly.
     */
    public boolean pending;

    public SingleValueIterator(ElementHolder value) {
        this.value = value;
        this.pending = true;
    }

    @Override
    public final boolean hasNext() {
        return this.pending;
    }

    @Override
    public final Object next() {
        if (this.pending) {
            this.pending = false;
            return this.value.element;
        }
        CoroutineErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // Removal is always rejected because the sequence is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
