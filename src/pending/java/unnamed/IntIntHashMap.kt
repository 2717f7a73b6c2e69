package unnamed

/**
 * One metadata byte per slot, eight per Long; a byte below 0x80 marks a full slot and holds its
 * hash's low 7 bits.
 */
public sealed class IntIntHashMap {

    protected var size: Int = 0

    // Number of slots - 1, used as the mask when probing
    protected var mask: Int = 0

    // Metadata array
    protected var metadata: LongArray = HashCapacityUtils.EMPTY_METADATA

    // Key slots
    protected var keys: IntArray = IntArrays.EMPTY_ARRAY

    // Value slots
    protected var values: IntArray = IntArrays.EMPTY_ARRAY

    // Returns the slot index of [key], or -1 if it is not present.
    // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: the high bit of every metadata byte.
    protected fun findIndex(key: Int): Int {
        // The multiply and shift spread the key's bits; the low 7 go to metadata, the rest choose
        // the start slot.
        val hash = key.hashCode() * -862048943
        val spreadHash = hash xor (hash shl 16)
        val lowBits = spreadHash and 0x7f
        val mask = mask
        var candidate = (spreadHash ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val metadata = metadata
            val wordIndex = candidate shr 3
            val bitOffset = (candidate and 7) shl 3
            // Eight metadata bytes starting at the candidate slot
            val metadataWord = (metadata[wordIndex] ushr bitOffset) or
                ((metadata[wordIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))
            // Bytes equal to lowBits become zero here; the next line sets the high bit of each
            // zero byte.
            val diff = (lowBits * 0x0101010101010101L) xor metadataWord
            var matches = diff.inv() and (diff - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // A match in byte 2 sets bit 23: 23 shr 3 = 2 slots past candidate, wrapped by
                // mask.
                val indexInTable = ((matches.countTrailingZeroBits() shr 3) + candidate) and mask
                // Different keys can share the same 7 bits, so the key itself decides.
                if (keys[indexInTable] == key) {
                    return indexInTable
                }
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe
            if ((metadataWord and (metadataWord.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return -1
            // Steps grow by 8 each round: start, then +8, +24, +48 slots.
            probeOffset += 8
            candidate = (candidate + probeOffset) and mask
        }
    }

    /**
     * Retrieves the value mapped from [key].
     *
     * Throws if no entry matching [key] is found in the map.
     */
    public fun getValue(key: Int): Int {
        val index = findIndex(key)
        if (index < 0) {
            throwNoSuchElementException("Cannot find value for key $key")
        }
        return values[index]
    }

    /**
     * Retrieves the value mapped from [key] or -1 if no entry with the specified
     * [key] can be found
     */
    public fun getValueOrMinusOne(key: Int): Int {
        // A stored value of -1 looks the same as a missing key here.
        val index = findIndex(key)
        if (index < 0) return -1
        return values[index]
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntIntHashMap) return false
        val otherMap = other
        // With equal sizes, finding every entry of this map in the other with the same value
        // proves equality.
        if (otherMap.size != size) return false

        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups made only of empty or deleted slots
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // 8 slots per group, but 7 for the last one: at i == lastIndex, 0.inv() ushr 31 =
                // 1.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xffL) < 0x80L) {
                        val slotIndex = (i shl 3) + j
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        val otherValueIndex = otherMap.findIndex(key)
                        if (otherValueIndex < 0 || value != otherMap.values[otherValueIndex]) return false
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return true
            }
        }

        return true
    }

    public override fun hashCode(): Int {
        var result = 0
        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups made only of empty or deleted slots
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xffL) < 0x80L) {
                        val slotIndex = (i shl 3) + j
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        result += key.hashCode() xor value.hashCode()
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return result
            }
        }
        return result
    }

    public override fun toString(): String {
        if (size == 0) return "{}"
        val s = StringBuilder()
        s.append('{')
        var index = 0
        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups made only of empty or deleted slots
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xffL) < 0x80L) {
                        val slotIndex = (i shl 3) + j
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        s.append(key).append('=').append(value)
                        if (++index < size) s.append(", ")
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) break
            }
        }
        s.append('}')
        return s.toString()
    }
}
