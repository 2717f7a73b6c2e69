/*
 * A mutable builder over a persistent hash trie. It starts from a PersistentHashMap's root and
 * size, and it applies updates by calling TrieNode methods that receive the builder itself. put
 * and remove clear the value field, call into the trie, and return whatever value holds
 * afterwards. build turns the current root back into a map. It reuses the source map when the root
 * is unchanged, and otherwise creates a new map and a new Edits object.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMapBuilder extends AbstractMutableMap implements PersistentMapBuilderApi {
    public Object value;
    public int modCount;
    public PersistentHashMap map;
    public Edits edits;
    public TrieNode root;
    public int size;

    public PersistentHashMapBuilder(PersistentHashMap map) {
        this.map = map;
        this.edits = new Edits();
        this.root = this.map.node;
        this.size = this.map.getSize();
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object obj) {
        // A null key hashes to 0. containsKey, get, put and both remove methods all use this same
        // rule.
        return this.root.containsNode(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public Object get(Object obj) {
        return this.root.getNode(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public Object remove(Object obj) {
        this.value = null;
        TrieNode removeNode = this.root.removeNode(obj != null ? obj.hashCode() : 0, obj, 0, this);
        // A null result from the trie is replaced by TrieNode.EMPTY, so root is not left null.
        if (removeNode == null) {
            removeNode = TrieNode.EMPTY;
        }
        this.root = removeNode;
        return this.value;
    }

    @Override
    public final Collection getValues() {
        return new MapValueCollection(this);
    }

    @Override
    public final Set getEntries() {
        return new EntrySet(this);
    }

    @Override
    public final Set getKeys() {
        return new KeySet(this);
    }

    @Override
    public final void clear() {
        TrieNode trieNode;
        trieNode = TrieNode.EMPTY;
        this.root = trieNode;
        setSize(0);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.value = null;
        this.root = this.root.putNode(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        return this.value;
    }

    @Override
    public final void putAll(Map map) {
        PersistentHashMap persistentHashMap;
        // A PersistentHashMap, or another builder frozen through its build, takes the trie-merge
        // path. Any other map falls back to the superclass putAll, entry by entry.
        if (map instanceof PersistentHashMap) {
            persistentHashMap = (PersistentHashMap) map;
        } else {
            persistentHashMap = null;
        }
        if (persistentHashMap == null) {
            PersistentHashMapBuilder persistentHashMapBuilder;
            if (map instanceof PersistentHashMapBuilder) {
                persistentHashMapBuilder = (PersistentHashMapBuilder) map;
            } else {
                persistentHashMapBuilder = null;
            }
            if (persistentHashMapBuilder != null) {
                // Calling build on the other builder also updates that builder's stored map.
                persistentHashMap = persistentHashMapBuilder.build();
            } else {
                persistentHashMap = null;
            }
        }
        if (persistentHashMap == null) {
            super.putAll(map);
            return;
        }
        DeltaCounter deltaCounter = new DeltaCounter(0, 1, null);
        int size = this.size;
        TrieNode trieNode = this.root;
        TrieNode otherNode = persistentHashMap.node;
        this.root = trieNode.putAllNodes(otherNode, 0, deltaCounter, this);
        // deltaCounter.count is subtracted from the summed sizes. For example, sizes 5 and 3 with
        // a count of 2 give a new size of 5 + 3 - 2 = 6.
        int size2 = (persistentHashMap.size + size) - deltaCounter.count;
        // setSize is skipped when the size did not change, so modCount is not incremented for a
        // merge that adds no entries.
        if (size != size2) {
            setSize(size2);
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        // Success is reported by comparing the size before and after the trie call, because the
        // trie returns only a new root.
        int size = getSize();
        TrieNode removeEntry = this.root.removeEntry(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        if (removeEntry == null) {
            removeEntry = TrieNode.EMPTY;
        }
        this.root = removeEntry;
        return size != getSize();
    }

    @Override
    public PersistentHashMap build() {
        TrieNode root = this.root;
        PersistentHashMap persistentHashMap = this.map;
        // The roots are compared by reference. An unchanged root returns the same map object
        // without allocating a new one.
        if (root != persistentHashMap.node) {
            this.edits = new Edits();
            persistentHashMap = new PersistentHashMap(this.root, getSize());
        }
        this.map = persistentHashMap;
        return persistentHashMap;
    }

    /**
     * Each call increments modCount, including from clear and from putAll when the size changes.
     */
    public final void setSize(int i) {
        this.size = i;
        this.modCount++;
    }
}
