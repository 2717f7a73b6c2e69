package unnamed

/**
 * Emits every element stored in an open-addressing table.
 *
 * Each 64-bit control word `w` describes eight 1-byte slots: bytes with the
 * high bit clear are full (the slot's element lives in the parallel data array),
 * bytes with the high bit set are empty/deleted.
 */
internal class GroupScanContinuation(
    private val table: TableHolder
) {
    private companion object {
        const val TOP_BIT_GROUP_MASK       = -0x7F7F_7F7F_7F7F_7F80L
        const val SLOT_BYTE_MASK           = 0xFFL
        const val SLOTS_PER_GROUP          = 8
        const val GROUP_INDEX_SIGN_BIT     = 31
        const val MSB_OFFSET               = 7
        const val HIGH_BIT_THRESHOLD       = 0x80
    }

    suspend fun scan(scope: FlowCollector3) {
        val data          = table.data
        val slots         = data.slots
        val controlWords  = data.controlWords
        // The final control word is never scanned as a group; with fewer than two words there is
        // nothing to emit.
        val lastGroupIdx  = controlWords.size - 2

        if (lastGroupIdx < 0) return

        var groupIdx = 0
        while (true) {
            val w = controlWords[groupIdx]

            // Groups in which every slot is empty or deleted are skipped
            if (((w.inv() shl MSB_OFFSET) and w and TOP_BIT_GROUP_MASK) != TOP_BIT_GROUP_MASK) {
                // Every group but the last yields 8 slots. The last yields 7 because (0).inv()
                // ushr 31 is 1.
                val slotsThisGroup = SLOTS_PER_GROUP - ((groupIdx - lastGroupIdx).inv().ushr(GROUP_INDEX_SIGN_BIT))

                var scanMask = w
                for (slot in 0 until slotsThisGroup) {
                    if ((scanMask and SLOT_BYTE_MASK) < HIGH_BIT_THRESHOLD) {
                        // Each group covers eight consecutive slots, so group 2, slot 3 reads
                        // index 19.
                        val value = slots[(groupIdx shl 3) + slot]
                        scope.emit(value)
                    }
                    scanMask = scanMask shr 8
                }

                // Only the last group is partial, so finishing it ends the scan.
                if (slotsThisGroup != SLOTS_PER_GROUP) return
            }

            if (groupIdx == lastGroupIdx) return
            groupIdx++
        }
    }
}
