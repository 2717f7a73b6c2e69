/*
 * Mutable Set view over a MapWrapper hash table, delegating single-element add, remove and clear
 * to it. The bulk operations act on the table directly and report change by comparing its size
 * before and after, so addAll of elements that are all already present returns false. retainAll
 * scans the table's metadata words, each covering eight slots, and removes every full slot whose
 * element the given collection lacks.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ScatterSetView extends SetWrapper implements Set, MutableSetMarker {
    public final MapWrapper map;

    public ScatterSetView(MapWrapper map) {
        super(map);
        map.getClass();
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        return this.map.add(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        Iterable elements = collection;
        MapWrapper it = this.map;
        it.getClass();
        // Size is sampled before the loop because addElement reports nothing back; the result only
        // shows whether the size moved.
        int oldSize = it.size;
        for (Object element : elements) {
            it.addElement(element);
        }
        if (oldSize != it.size) {
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator iterator() {
        return new IndexIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.map.remove(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable elements = (Iterable) collection;
        MapWrapper it = this.map;
        it.getClass();
        elements.getClass();
        int oldSize = it.size;
        for (Object element : elements) {
            it.removeElement(element);
        }
        if (oldSize != it.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        MapWrapper it = this.map;
        it.getClass();
        collection.getClass();
        int oldSize = it.size;
        long[] metadata = it.metadata;
        Object[] keys = it.elements;
        // Words from 0 to length-2 are scanned; with fewer than two metadata words nothing is
        // visited and the method returns false.
        int last = metadata.length - 2;
        if (last >= 0) {
            int i = 0;
            while (true) {
                long slot = metadata[i];
                // skip groups in which every slot is empty or deleted
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // ~(i - last) >>> 31 is 1 only when i equals last (0 complemented is -1), so
                    // the last scanned word covers 7 slots and every other word covers 8.
                    int count = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // A low byte below 128 has its high bit clear, which marks a full slot.
                        if ((0xffL & slot) < 128L) {
                            // Slot index is word times 8 plus byte position, so word 2, byte 3
                            // gives slot 19.
                            int index = (i << 3) + j;
                            // contains is called once per full slot, so its cost grows with the
                            // size of the given collection.
                            if (!CollectionsKt.contains((Iterable) collection, keys[index])) {
                                it.removeElementAt(index);
                            }
                        }
                        // Shifts the next slot's byte into the low position.
                        slot >>= 8;
                    }
                    // Only the last word has a count of 7, so this ends the scan after it.
                    if (count != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        if (oldSize != it.size) {
            return true;
        }
        return false;
    }
}
