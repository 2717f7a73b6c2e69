/*
 * Values view over a PersistentMapBuilder that holds the builder itself, so size, contains, clear
 * and iteration all act on the builder's current contents. Clearing the view empties the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends BaseMutableCollection implements Collection
{
    public final PersistentMapBuilder map;
    
    public MapValuesView(final PersistentMapBuilder map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean add(final Object o) {
        // Adding is refused, because a bare value has no key to store it under.
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public final Iterator iterator() {
        return new MapValuesIterator(this.map);
    }
}
