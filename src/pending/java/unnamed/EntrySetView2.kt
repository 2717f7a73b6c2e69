/*
 * Presents a BuilderMap's entries as a set view backed by that map. Size, clearing, lookup,
 * removal and iteration all go to the map, so changes show up in both. Adding entries is
 * unsupported. The removal methods call checkIsMutable before changing anything.
 */
package unnamed

class EntrySetView2(val map: BuilderMap) : AbstractEntrySet() {
    override val size: Int get() = map.length

    override fun clear() {
        map.clear()
    }

    override fun addAll(elements: Collection<Map.Entry<*, *>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun add(element: Map.Entry<*, *>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun containsAll(elements: Collection<Map.Entry<*, *>>): Boolean {
        return map.containsAllEntries(elements)
    }

    /**
     * An entry counts as present only when its key is found and the stored value equals the given
     * value. A matching key with a different value gives false.
     */
    override fun containsEntry(element: Map.Entry<*, *>): Boolean {
        val index = map.findKey(element.key)
        if (index < 0) return false
        return map.valuesArray!![index] == element.value
    }

    override fun removeEntry(element: Map.Entry<*, *>): Boolean {
        map.checkIsMutable()
        val index = map.findKey(element.key)
        // Removal needs both the key and the value to match. For example, removing key k with
        // value 2 leaves k mapped to 1 unchanged and returns false.
        if (index >= 0 && map.valuesArray!![index] == element.value) {
            map.removeEntryAt(index)
            return true
        }
        return false
    }

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun iterator() = BuilderMap.EntriesIterator(map)

    override fun removeAll(elements: Collection<Map.Entry<*, *>>): Boolean {
        map.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Map.Entry<*, *>>): Boolean {
        map.checkIsMutable()
        return super.retainAll(elements)
    }
}
