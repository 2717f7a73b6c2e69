/*
 * Hash map from Int keys to values using open addressing, with keys and values in parallel arrays
 * and one metadata byte per slot, packed eight to a Long. get and contains hash the key, probe
 * eight slots at a time by testing all eight metadata bytes in one Long operation, and compare
 * keys only where the stored seven-bit hash matches. toString, equals and hashCode walk the
 * metadata words and visit only full slots. mask bounds every probed slot index, and the metadata
 * array holds one word beyond the slots so that a group read can spill into the next word.
 */
package unnamed

/**
 * Only reading is defined here; subclasses must keep size, keys, values, metadata and mask
 * consistent with one another.
 */
sealed class IntObjectMap {

    @JvmField
    var size = 0

    @JvmField
    var keys: IntArray = EmptyIntArray

    @JvmField
    var values: Array<Any?> = EmptyArray

    @JvmField
    var metadata: LongArray = MetadataEmptyIntObject

    @JvmField
    var mask = 0

    operator fun get(key: Int): Any? {
        // The multiply and shift fold mix the key's bits; the low seven bits become h2, which is
        // kept in metadata, and the rest pick the starting probe position.
        val spread = key.hashCode() * -862048943
        val hash = spread xor (spread shl 16)
        val h2 = hash and 0x7f
        var probeOffset = hash ushr 7 and mask
        var probeIndex = 0
        while (true) {
            val index = probeOffset and mask

            val slot = index shr 3
            // m is the bit offset of the slot's byte within its word, so index 13 gives word 1 and
            // offset 40; when m is 0 the mask term drops the second word, since a shift by 64 is a
            // shift by 0 on the JVM.
            val m = index and 7 shl 3

            // Eight metadata bytes starting at the probe position
            val current = ((metadata[slot] ushr m) or (metadata[slot + 1] shl (64 - m) and (-m.toLong() shr 63)))

            // Multiplying by the repeated-byte constant copies h2 into all eight bytes, so each
            // byte of hmatch is zero exactly where the metadata byte equals h2.
            val hmatch = current xor (h2 * 0x0101010101010101L)
            var lowestBitSet = hmatch.inv() and (hmatch - 0x0101010101010101L) and -9187201950435737472L
            while (lowestBitSet != 0L) {
                // The flagged bit's position divided by eight gives the byte, and so the slot,
                // within the group.
                val bitIndex = lowestBitSet.countTrailingZeroBits() shr 3
                val index = (bitIndex + probeOffset) and mask
                if (keys[index] == key) {
                    return values[index]
                }
                // A matching h2 can be a false hit from another key; clearing the lowest flagged
                // bit moves on to the next candidate.
                lowestBitSet = lowestBitSet and (lowestBitSet - 1)
            }
            // The probe ends at the first group the test finds holding an empty slot; otherwise it
            // jumps further along.
            if (current and (current.inv() shl 6) and -9187201950435737472L != 0L) {
                return null
            } else {
                // Steps grow by 8 each time: with start 5 and mask 31 the groups begin at 5, 13,
                // 29, then 53 masked to 21.
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and mask
            }
        }
    }

    /**
     * Unlike get, this tells an absent key apart from a key stored with a null value.
     */
    operator fun contains(key: Int): Boolean {
        val spread = key.hashCode() * -862048943
        val hash = spread xor (spread shl 16)
        val h2 = hash and 0x7f
        var probeOffset = hash ushr 7 and mask
        var probeIndex = 0
        while (true) {
            val index = probeOffset and mask

            val slot = index shr 3
            val m = index and 7 shl 3

            val current = ((metadata[slot] ushr m) or (metadata[slot + 1] shl (64 - m) and (-m.toLong() shr 63)))

            val hmatch = current xor (h2 * 0x0101010101010101L)
            var lowestBitSet = hmatch.inv() and (hmatch - 0x0101010101010101L) and -9187201950435737472L
            while (lowestBitSet != 0L) {
                val bitIndex = lowestBitSet.countTrailingZeroBits() shr 3
                val index = (bitIndex + probeOffset) and mask
                if (keys[index] == key) {
                    return true
                }
                lowestBitSet = lowestBitSet and (lowestBitSet - 1)
            }
            if (current and (current.inv() shl 6) and -9187201950435737472L != 0L) {
                return false
            } else {
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and mask
            }
        }
    }

    override fun toString(): String {
        if (size == 0) return "{}"
        val s = StringBuilder("{")
        val keys = keys
        val values = values
        val metadata = metadata
        // Stops before the final word, which exists only for group reads that run past the last
        // slot.
        val lastIndex = metadata.size - 2
        var count = 0
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skips whole words in which no slot is full.
            if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
                // The last metadata word holds only 7 slot bytes
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A full slot's metadata byte is below 0x80, so this test skips empty and
                    // deleted slots.
                    if (slot and 0xFFL < 0x80L) {
                        val index = (i shl 3) + j
                        s.append(keys[index]).append("=").append(
                            if (values[index] === this) "(this)" else values[index]
                        )
                        count++
                        if (count < size) s.append(", ")
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) break
            }
        }
        s.append('}')
        return s.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntObjectMap) return false
        if (other.size != size) return false
        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if (slot and 0xFFL < 0x80L) {
                        val index = (i shl 3) + j
                        val key = keys[index]
                        val value = values[index]
                        if (value == null) {
                            // get returns null for an absent key too, so a null value must also be
                            // confirmed present with contains.
                            if (other[key] != null || key !in other) {
                                return false
                            }
                        } else {
                            if (value != other[key]) {
                                return false
                            }
                        }
                    }
                    slot = slot shr 8
                }
                // Sizes already match, so finding each of this map's entries in the other proves
                // equality once the last word is done.
                if (bitCount != 8) return true
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if (slot and 0xFFL < 0x80L) {
                        val index = (i shl 3) + j
                        // Summing per-entry terms gives a value that does not depend on slot
                        // order, so equal maps with different layouts hash the same.
                        result += keys[index].hashCode() xor (values[index]?.hashCode() ?: 0)
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return result
            }
        }
        return result
    }

}
