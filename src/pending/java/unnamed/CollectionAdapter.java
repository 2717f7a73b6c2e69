/*
 * Adapts java.util.Collection values to the collection-like base class by supplying iteration and
 * size, and passes the element serializer up with null as the second argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionAdapter extends CollectionLikeAdapter {
    public CollectionAdapter(ElementSerializer eSerialize) {
        super(eSerialize, null);
    }

    @Override
    public final Iterator iterator(Object o) {
        // The cast is unchecked, so a non-Collection argument throws ClassCastException.
        return ((Collection)o).iterator();
    }

    @Override
    public final int size(Object o) {
        return ((Collection)o).size();
    }
}
