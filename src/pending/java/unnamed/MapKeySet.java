/*
 * Key view over a BaseMap: size and membership are asked of the map on each call, and iteration
 * wraps the map's entry iterator in a KeyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends BaseSet
{
    public final BaseMap map;

    public MapKeySet(final BaseMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final Iterator iterator() {
        final Iterator iterator = this.map.getEntries().iterator();
        return new KeyIterator(iterator);
    }

    @Override
    public final boolean contains(final Object o) {
        return this.map.containsKey(o);
    }
}
