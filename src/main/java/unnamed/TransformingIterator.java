/*
 * Wraps an iterator and passes each element through the subclass's transform as it is handed out,
 * while hasNext and remove go straight to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public abstract Object transform(Object obj);

    public TransformingIterator(Iterator<Object> it) {
        // Fails at construction with a NullPointerException on a null iterator, not at first use.
        it.getClass();
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removes the source element last returned by the wrapped iterator, not a transformed
        // value.
        this.delegate.remove();
    }
}
