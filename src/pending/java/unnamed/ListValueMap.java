/*
 * Base multimap whose values for each key are lists kept in a backing map, exposed through live
 * views per key. getCollection returns a KeyListView that looks up the key's list on every call,
 * so the view keeps working after the list is created or removed elsewhere. Inserts through a view
 * or its KeyListIterator create the list with createList when the key is absent. Removal by index
 * or through the iterator drops the key once its list is empty. Reads on an absent key behave as
 * if the list were empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

public abstract class ListValueMap extends MapBackedMultimap {

    /**
     * Uses the given map of key to list as the backing store.
     */
    public ListValueMap(Map<Object, ? extends List<Object>> map) {
        super(map);
    }

    public ListValueMap() {
    }

    @Override // unnamed.MapBackedMultimap
    public final Map getMap() {
        // Returns the backing map itself, so changes made through it affect this multimap
        // directly.
        return this.map;
    }

    @Override // unnamed.MapBackedMultimap
    public final void removeKey(Object key) {
        if (((List) this.map.remove(key)) == null) {
            List list = Collections.EMPTY_LIST;
        }
    }

    @Override // unnamed.MapBackedMultimap
    public final Collection getCollection(Object key) {
        // A new view is made on each call; it holds only the key, not the list.
        return new KeyListView(key);
    }

    /**
     * Must return a fresh, mutable, empty list for each call, because the list is stored under a
     * single key and then written to.
     */
    @Override // unnamed.MapBackedMultimap
    public abstract ArrayList createList();

    /**
     * Live List view of one key's values. Every operation finds the current list in the backing
     * map again.
     */
    public final class KeyListView extends MapBackedMultimap.WrappedCollection implements List {
        public KeyListView(Object obj) {
            super(obj);
        }

        @Override // java.util.List
        public final void add(int index, Object element) {
            // The list is created and stored on the first insert. On a new list only index 0 is
            // valid; for example, add(1, x) on an absent key throws after the empty list has
            // already been stored.
            List currentList = getCurrentList();
            if (currentList == null) {
                ListValueMap listValueMap = ListValueMap.this;
                currentList = listValueMap.createList();
                listValueMap.map.put(this.key, currentList);
            }
            currentList.add(index, element);
        }

        @Override // java.util.List
        public final boolean addAll(int index, Collection c) {
            List currentList = getCurrentList();
            // The new list is stored only if addAll changed it. Adding an empty collection to an
            // absent key therefore creates no map entry.
            if (currentList == null) {
                ListValueMap listValueMap = ListValueMap.this;
                ArrayList createList = listValueMap.createList();
                boolean addAll = createList.addAll(index, c);
                if (addAll) {
                    listValueMap.map.put(this.key, createList);
                }
                return addAll;
            }
            return currentList.addAll(index, c);
        }

        @Override
        public final List getCurrentList() {
            // Read from the map every time, so the view sees puts and removals made elsewhere.
            return (List) ListValueMap.this.map.get(this.key);
        }

        @Override // java.util.List, java.util.Collection
        public final boolean equals(Object obj) {
            List currentList = getCurrentList();
            // An absent key compares like an empty list: it equals any empty List and nothing that
            // is not a List.
            if (currentList == null) {
                return Collections.EMPTY_LIST.equals(obj);
            }
            if (!(obj instanceof List)) {
                return false;
            }
            List list = (List) obj;
            if (currentList == list) {
                return true;
            }
            // Sizes are compared first, then elements pairwise with Objects.equals, so null
            // elements match each other. For example, [a, null] equals [a, null] but not [a].
            if (currentList.size() == list.size()) {
                Iterator it = currentList.iterator();
                Iterator it2 = list.iterator();
                while (true) {
                    if (!it.hasNext() || !it2.hasNext()) {
                        break;
                    }
                    if (!Objects.equals(it.next(), it2.next())) {
                        return false;
                    }
                }
                return !it.hasNext() && !it2.hasNext();
            }
            return false;
        }

        @Override // java.util.List
        public final Object get(int index) {
            List currentList = getCurrentList();
            // An absent key reads as an empty list, so any index throws IndexOutOfBoundsException.
            if (currentList == null) {
                currentList = Collections.EMPTY_LIST;
            }
            return currentList.get(index);
        }

        @Override // java.util.List, java.util.Collection
        public final int hashCode() {
            // Follows the List.hashCode formula, and an absent key hashes like an empty list, to
            // 1. For example, elements with hashes 2 and 3 give (31*1+2)*31+3 = 1026.
            List currentList = getCurrentList();
            if (currentList == null) {
                return 1;
            }
            int i = 1;
            Iterator it = currentList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                i = (i * 31) + (next == null ? 0 : next.hashCode());
            }
            return i;
        }

        @Override // java.util.List
        public final int indexOf(Object o) {
            List currentList = getCurrentList();
            // An absent key contains nothing, so the result is -1.
            if (currentList == null) {
                return -1;
            }
            return currentList.indexOf(o);
        }

        @Override // java.util.List
        public final int lastIndexOf(Object o) {
            List currentList = getCurrentList();
            if (currentList == null) {
                return -1;
            }
            return currentList.lastIndexOf(o);
        }

        @Override // java.util.List
        public final ListIterator listIterator() {
            // Returns a KeyListIterator bound to the key, so inserts made through it can create
            // the stored list.
            return new KeyListIterator(this.key);
        }

        @Override // java.util.List
        public final Object remove(int index) {
            List currentList = getCurrentList();
            // With no stored list, the empty-list fallback makes remove throw; it never creates a
            // list.
            if (currentList == null) {
                currentList = Collections.EMPTY_LIST;
            }
            Object remove = currentList.remove(index);
            // Removing the last element also removes the key, so emptied keys do not stay in the
            // map.
            if (currentList.isEmpty()) {
                Object obj = this.key;
                if (((List) ListValueMap.this.map.remove(obj)) == null) {
                    List list = Collections.EMPTY_LIST;
                }
            }
            return remove;
        }

        @Override // java.util.List
        public final Object set(int index, Object element) {
            List currentList = getCurrentList();
            // Set never creates a list, so on an absent key it throws from the immutable fallback
            // list.
            if (currentList == null) {
                currentList = Collections.EMPTY_LIST;
            }
            return currentList.set(index, element);
        }

        @Override // java.util.List
        public final List subList(int fromIndex, int toIndex) {
            // Changes through the returned sub-list go straight to the stored list and skip the
            // empty-key cleanup that remove does.
            List currentList = getCurrentList();
            if (currentList == null) {
                currentList = Collections.EMPTY_LIST;
            }
            return currentList.subList(fromIndex, toIndex);
        }

        @Override // java.util.List
        public final ListIterator listIterator(int index) {
            // The start index must lie between 0 and the current size; for an absent key only 0 is
            // valid.
            return new KeyListIterator(this.key, index);
        }
    }

    /**
     * Iterator over one key's values. It caches the list and the list's iterator at construction.
     * For an absent key it starts on the immutable empty list, until add replaces that with a new
     * stored list.
     */
    public final class KeyListIterator implements ListIterator {
        public final Object key;
        public List list;
        public ListIterator iterator;

        public KeyListIterator(Object obj) {
            this.key = obj;
            List list = (List) ListValueMap.this.map.get(obj);
            if (list == null) {
                list = Collections.EMPTY_LIST;
            }
            this.list = list;
            this.iterator = list.listIterator();
        }

        @Override // java.util.ListIterator
        public final void add(Object element) {
            ListValueMap listValueMap = ListValueMap.this;
            Object obj = this.key;
            // Checks the map rather than the cached list. When the key is absent, add creates and
            // stores a list, restarts iteration on it, and inserts the element at position 0.
            if (listValueMap.map.get(obj) == null) {
                ArrayList createList = listValueMap.createList();
                listValueMap.map.put(obj, createList);
                this.list = createList;
                this.iterator = createList.listIterator();
            }
            this.iterator.add(element);
        }

        @Override // java.util.ListIterator, java.util.Iterator
        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override // java.util.ListIterator
        public final boolean hasPrevious() {
            return this.iterator.hasPrevious();
        }

        @Override // java.util.ListIterator, java.util.Iterator
        public final Object next() {
            return this.iterator.next();
        }

        @Override // java.util.ListIterator
        public final int nextIndex() {
            return this.iterator.nextIndex();
        }

        @Override // java.util.ListIterator
        public final Object previous() {
            return this.iterator.previous();
        }

        @Override // java.util.ListIterator
        public final int previousIndex() {
            return this.iterator.previousIndex();
        }

        @Override // java.util.ListIterator, java.util.Iterator
        public final void remove() {
            // After a removal, an emptied list causes the key to be removed from the map; this
            // iterator keeps the now detached list.
            this.iterator.remove();
            if (this.list.isEmpty()) {
                ListValueMap.this.map.remove(this.key);
            }
        }

        @Override // java.util.ListIterator
        public final void set(Object element) {
            // On an absent key this throws, because the cached list is the immutable empty list.
            this.iterator.set(element);
        }

        public KeyListIterator(Object obj, int index) {
            this.key = obj;
            List list = (List) ListValueMap.this.map.get(obj);
            if (list == null) {
                list = Collections.EMPTY_LIST;
            }
            this.list = list;
            // For an absent key, any index other than 0 throws.
            this.iterator = list.listIterator(index);
        }
    }
}
