/*
 * Iterates the keys of a MapView by walking its nodes from head with a MapIterator and returning
 * each entry's key. Because the collection is read-only, remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, ReadOnlyMarker {
    public final MapIterator delegate;

    public ReadOnlyIterator(MapView mapView) {
        mapView.getClass();
        this.delegate = new MapIterator(mapView.head, mapView.nodes);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next().key;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
