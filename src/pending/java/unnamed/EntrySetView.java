/*
 * A set view over the entries of a LinkedMapBuilder. Size, membership and iteration each delegate
 * to the backing map on every call, so the view reflects the map's current contents.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EntrySetView extends SizedSetBase implements Set, Collection {
    public final LinkedMapBuilder backingMap;

    public EntrySetView(LinkedMapBuilder backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final int entryCount() {
        return this.backingMap.count();
    }

    @Override
    public final boolean contains(Object element) {
        // Anything that is not a Map.Entry, null included, is reported absent without consulting
        // the map.
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        return EntryChecks.containsEntry(this.backingMap, entry);
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.backingMap);
    }
}
