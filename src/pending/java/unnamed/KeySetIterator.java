/*
 * Iterates a multimap's keys over its entry iterator, remembering the last entry so remove can
 * drop the key together with its whole value collection and keep the multimap's totalSize in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetIterator implements Iterator
{
    public Map.Entry entry;
    public final Iterator delegate;
    public final AbstractMapMultimap.KeySet keySet;
    
    public KeySetIterator(final AbstractMapMultimap.KeySet keySet, final Iterator iterator) {
        delegate = iterator;
        this.keySet = keySet;
    }
    
    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }
    
    @Override
    public final Object next() {
        return (entry = (Map.Entry)delegate.next()).getKey();
    }
    
    @Override
    public final void remove() {
        // Fails unless next ran since the previous remove, because entry is cleared after each
        // removal.
        Checks.checkState("no calls to next() since the last call to remove()", entry != null);
        final Collection values = (Collection)entry.getValue();
        delegate.remove();
        final AbstractMapMultimap multimap = keySet.this$0;
        // Size is read before clear, otherwise zero would be subtracted; e.g. a key with 3 values
        // lowers totalSize by 3.
        final int size = values.size();
        multimap.totalSize -= size;
        values.clear();
        entry = null;
    }
}
