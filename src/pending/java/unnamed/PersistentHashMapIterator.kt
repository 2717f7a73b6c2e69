/*
 * Walks a HashTrieMapBuilder's trie through NodePathIterator and lets callers remove the last
 * element returned. next compares the builder's modCount with the count saved at creation or at
 * the last remove, then saves the key under the cursor before advancing. remove deletes that key
 * through the builder and, if elements remain, rebuilds the cursor path down to the next key.
 */
package unnamed

open class PersistentHashMapIterator(
    val builder: HashTrieMapBuilder,
    path: Array<NodeCursor>,
) : NodePathIterator(builder.root, path), MutableIterator<Any?> {

    /**
     * True only between a next and the following remove, so each returned element can be removed
     * at most once.
     */
    var canRemove = false
    var expectedModCount = builder.modCount
    var pendingKey: Any? = null

    final override fun next(): Any? {
        if (builder.modCount != expectedModCount) {
            Failures.concurrentModification()
            return null
        }
        return if (hasNextElement) {
            val cursor = path[pathLastIndex]
            val currentElement = cursor.buffer[cursor.index]

            pendingKey = currentElement

            canRemove = true

            super.next()
        } else {
            Checks.noSuchElement()
            null
        }
    }

    final override fun remove() {
        if (!canRemove) {
            Checks.illegalRemove()
            return
        }
        val hasNext = hasNextElement
        if (hasNext) {
            if (!hasNext) {
                Checks.noSuchElement()
                return
            }

            // The next key is read before removal so the path can be rebuilt to it after the trie
            // changes.
            val cursor = path[pathLastIndex]
            val currentElement = cursor.buffer[cursor.index]

            (builder as MutableMap<Any?, Any?>).remove(pendingKey)
            insertEntry(currentElement?.hashCode() ?: 0, builder.root, currentElement, 0)
        } else {
            (builder as MutableMap<Any?, Any?>).remove(pendingKey)
        }

        pendingKey = null
        canRemove = false
        // Resync so that this iterator's own removal does not trip the modCount check in next.
        expectedModCount = builder.modCount
    }

    fun insertEntry(hash: Int, node0: MapNode, key: Any?, index: Int) {
        // Each level consumes 5 hash bits, so depth 2 reads from shift 10. From depth 7 the shift
        // is 35, above 30, and the node is scanned entry by entry instead.
        val bitShift = index * 5
        if (bitShift > 30) {
            val iter = path[index]
            val buffer = node0.buffer
            iter.reset(buffer.size, 0, buffer)
            while (path[index].buffer[path[index].index] != key) {
                path[index].index += 2
            }
            pathLastIndex = index
            return
        }

        // Single-bit mask for this level's segment; for example, segment 3 gives 0b1000.
        val position = 1 shl indexSegment(hash, bitShift)
        if (node0.containsEntry(position)) {
            val globalPosition = node0.entryIndex(position)
            val iter = path[index]
            val buffer = node0.buffer
            iter.reset(node0.entryBits.countOneBits() * 2, globalPosition, buffer)
            pathLastIndex = index
            return
        }
        // Otherwise the bit names a child node: its index is recorded in this level's cursor, and
        // the search descends one level using the next 5 bits.
        val blockIndex = node0.childIndex(position)
        val newNode0 = node0.childAt(blockIndex)
        val iter = path[index]
        val buffer = node0.buffer
        iter.reset(node0.entryBits.countOneBits() * 2, blockIndex, buffer)
        insertEntry(hash, newNode0, key, index + 1)
    }
}
