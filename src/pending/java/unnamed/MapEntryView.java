/*
 * Mutable map entry handed out while iterating a persistent hash map builder. setValue updates
 * this view's value and writes through to the builder when the key is still present. When the
 * iterator has more elements, it re-positions the iterator path on the key it was at before the
 * write. It then copies the builder's modCount into expectedModCount so that iteration can
 * continue after the write.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView extends SimpleMapEntry implements Map.Entry, MutableEntryMarker {
    public Object currentValue;
    public final PersistentHashMapEntriesIterator parentIterator;

    public MapEntryView(PersistentHashMapEntriesIterator parentIterator, Object key, Object value) {
        super(key, value);
        this.parentIterator = parentIterator;
        this.currentValue = value;
    }

    @Override
    public final Object getValue() {
        return this.currentValue;
    }

    @Override
    public final Object setValue(Object obj) {
        Object obj2 = this.currentValue;
        this.currentValue = obj;
        PersistentHashMapEntriesIterator mapBuilder = this.parentIterator;
        PersistentHashMapIterator baseIterator = mapBuilder.baseIterator;
        PersistentHashMapBuilder builder = baseIterator.owner;
        Object key = this.key;
        // If the key has been removed from the builder, only this view changes and the old value
        // is returned.
        if (!builder.containsKey(key)) {
            return obj2;
        }
        if (!baseIterator.hasNext) {
            builder.put(key, obj);
        } else {
            if (!baseIterator.hasNext) {
                CoroutineErrors.throwNoSuchElement();
                return null;
            }
            // rebuild the iterator path so it stays on the current key after the write
            ArrayIterator current = baseIterator.path[baseIterator.pathLastIndex];
            Object key2 = current.buffer[current.index];
            builder.put(key, obj);
            int hashCode = key2 != null ? key2.hashCode() : 0;
            // The path is rebuilt from the root, because the put can replace the nodes the
            // iterator was pointing into.
            baseIterator.insertEntry(hashCode, builder.root, key2, 0);
        }
        baseIterator.expectedModCount = builder.modCount;
        return obj2;
    }
}
