/*
 * Lazily yields elements of occupied slots by scanning the map's metadata words, each holding
 * eight slot bytes. Each yield records the slot index, so remove() deletes that entry once until
 * the next yield.
 */
package unnamed

import kotlin.sequences.iterator

class IndexIterator<E>(
    private val owner: ScatterSetView<E>
) : MutableIterator<E> {
    private var index = -1

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): E = iterator.next()

    override fun remove() {
        val idx = index
        if (idx != -1) {
            owner.map.removeAt(idx)
            index = -1
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val iterator: Iterator<E> = iterator {
        val metadata = owner.map.metadata
        val end = metadata.size - 2
        if (end < 0) return@iterator

        var i = 0
        while (true) {
            var slot = metadata[i]
            val mask = 0x8080808080808080uL.toLong()
            // Groups whose slots are all empty or deleted are skipped
            if ((slot.inv() shl 7 and slot and mask) != mask) {
                // This is 0 before the last group and 1 on it, so the last word scans seven slots;
                // at i == end, ~0 ushr 31 = 1.
                val maxIndex = (i - end).inv() ushr 31
                val iterMax = 8 - maxIndex
                repeat(iterMax) {
                    // A clear high bit marks an occupied slot, and its index is group * 8 + byte:
                    // group 2, byte 3 gives 19.
                    if (slot and 0xFFL < 128L) {
                        index = (i shl 3) + it
                        yield(owner.map.elements[index] as E)
                    }
                    slot = slot shr 8
                }
                if (iterMax != 8) return@iterator
            }
            if (i == end) return@iterator
            i++
        }
    }
}
