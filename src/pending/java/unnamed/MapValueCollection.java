/*
 * Collection view over a PersistentHashMapBuilder's values: size, contains and clear go straight
 * to the map, and iteration walks the map's entries through MapValueIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValueCollection extends AbstractCollectionBase implements Collection {
    public final PersistentHashMapBuilder map;

    public MapValueCollection(PersistentHashMapBuilder map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        // Adding is refused, since a value alone carries no key to store it under.
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole backing map, keys included.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        return new MapValueIterator(this.map.entrySet().iterator());
    }
}
