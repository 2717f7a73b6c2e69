/*
 * Gives a live view of a backing map's values: size, emptiness, membership and clear delegate
 * straight to the map. Iteration walks the entry set through ValueIterator. Each removal method
 * first tries the inherited AbstractCollection version and, on UnsupportedOperationException,
 * falls back to removing the keys of matching entries.
 */
package app.typed;

import app.util.Equality;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValues extends AbstractCollection {
    public final Map map;

    /**
     * Keeps a reference, not a copy, so changes on either side show through.
     */
    public MapValues(Map map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsValue(o);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = map.entrySet().iterator();
        return new ValueIterator(it);
    }

    @Override
    public final boolean remove(Object o) {
        // The fallback deletes only the first entry, in entry-set order, whose value matches by
        // Equality.equal. It then breaks so the iterator is not advanced after the map changes;
        // for example, {a=1, b=1} with o=1 removes one key.
        try {
            return super.remove(o);
        } catch (UnsupportedOperationException e) {
            Set entries = map.entrySet();
            boolean z = false;
            Iterator it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (Equality.equal(o, entry.getValue())) {
                    map.remove(entry.getKey());
                    z = true;
                    break;
                }
            }
            return z;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Throws NullPointerException up front when collection is null.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            // Keys are gathered first and removed afterwards via keySet, so the map is not edited
            // during the entry loop; for example, {a=1, b=2, c=1} with [1] removes a and c.
            Set set = new HashSet();
            Set entries = map.entrySet();
            Iterator it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (collection.contains(entry.getValue())) {
                    set.add(entry.getKey());
                }
            }
            return map.keySet().removeAll(set);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // keySet().retainAll keeps only keys whose values are in collection; for example,
            // {a=1, b=2} with [2] leaves only b.
            Set set = new HashSet();
            Set entries = map.entrySet();
            Iterator it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (collection.contains(entry.getValue())) {
                    set.add(entry.getKey());
                }
            }
            return map.keySet().retainAll(set);
        }
    }

    @Override
    public final int size() {
        return map.size();
    }
}
