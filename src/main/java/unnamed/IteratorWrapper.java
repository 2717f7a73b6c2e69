/*
 * Base for iterators that forward hasNext and remove to a wrapped iterator and leave next to
 * subclasses, which can change each element as it is returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public abstract class IteratorWrapper implements Iterator {
    public final Iterator delegate;

    public IteratorWrapper(Iterator<Object> iterator) {
        // Rejects null at construction, so delegate is never null later.
        Objects.requireNonNull(iterator, "iterator");
        this.delegate = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
