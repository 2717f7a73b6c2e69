/*
 * Iterates over map entries and yields only each entry's value, as a read-only iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator implements Iterator, ClosableIterator {

    public final Iterator iterator;

    public MapValueIterator(Iterator<? extends Map.Entry<Object, Object>> iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // Advances the wrapped iterator and unwraps the entry, so end-of-iteration behaviour is
        // that iterator's.
        return ((Map.Entry) this.iterator.next()).getValue();
    }

    @Override
    public final void remove() {
        // Removal is always refused, so the underlying collection cannot be changed through this
        // iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
