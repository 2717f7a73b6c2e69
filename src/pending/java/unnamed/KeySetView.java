/*
 * Collection view whose answers all come live from an IndexedMap: size is the map's entryCount,
 * contains asks containsValue, and iteration wraps the map's entry iterator in a MapValueIterator.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetView extends BaseCollection {
    public final IndexedMap backingMap;

    public KeySetView(IndexedMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final int size() {
        return this.backingMap.entryCount();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.backingMap.entries().iterator();
        return new MapValueIterator(iterator);
    }
}
