/*
 * Walks the store's table metadata, one Long per eight slots with a control byte each, and emits
 * the key and value of each full slot it reaches to the collector as a ReadOnlyEntry2.
 */
package unnamed

internal class BitSetEmitCoroutine(private val source: EntryStore) {

    suspend operator fun invoke(collector: EntrySink) {
        val metadata = source.table.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0)
            return
        var i = 0
        while (true) {
            var slot = metadata[i]
            // Skip groups of eight slots that are all empty or deleted
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 except on the last scanned word, where i - lastIndex is 0, its inverse
                // is -1 and ushr 31 yields 1, so 7.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    // A control byte below 0x80 marks a full slot
                    if ((slot and 0xFFL) < 0x80L) {
                        // Word index times eight plus byte position, e.g. word 2 byte 3 is slot
                        // 19.
                        val index = (i shl 3) + j
                        collector.emit(
                            ReadOnlyEntry2(
                                source.table.keys[index],
                                source.table.values[index]
                            )
                        )
                    }
                    slot = slot shr 8
                }

                if (slotCount != 8)
                    return
            }

            if (i == lastIndex)
                return
            i++
        }

    }

}
