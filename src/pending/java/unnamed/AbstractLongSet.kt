/*
 * An open-addressing hash set of Long keys, with a 7-bit tag per slot kept in control bytes packed
 * eight to each Long of controlBytes. contains hashes a key into a tag and a starting slot, then
 * tests eight control bytes at once against the tag and probes further groups until it finds the
 * key or an empty byte. equals, hashCode and toString walk the control words directly and treat
 * any byte below 128 as an occupied slot. The fields are public and read in place, so keys,
 * controlBytes, capacityMask and size must be kept consistent by whoever writes them.
 */
package unnamed

/**
 * Has the high bit of every byte set, so one AND tests all eight control bytes of a word at once.
 */
private const val HIGH_BITS = -0x7f7f7f7f7f7f7f80L

sealed class AbstractLongSet {
    @JvmField
    var size: Int = 0

    @JvmField
    var capacityMask: Int = 0

    @JvmField
    var keys: LongArray = LongArrays.EMPTY

    @JvmField
    var controlBytes: LongArray = HashCapacityUtils.EMPTY_CONTROL_BYTES

    fun contains(element: Long): Boolean {
        val hash0 = element.hashCode()
        // Mixes the key's hash, and the shift-xor folds the low bits into the high half so the
        // slot index also depends on them.
        val hash1 = hash0 * -862048943
        val hash = hash1 xor (hash1 shl 16)
        // The low 7 bits are the tag compared against control bytes, and the remaining bits pick
        // the starting slot.
        var slotMask = hash and 0x7f
        var slot = (hash ushr 7) and capacityMask
        var step = 0
        // Probes groups of 8 slots until the key or an empty slot is found.
        while (true) {
            val controlByteOffset = slot shr 3
            val slotOffset = slot and 7
            val shiftOffset = slotOffset shl 3
            // Gathers the eight control bytes from slot onward across two adjacent words, so
            // controlBytes needs one word past any group it reads. The final mask is zero when
            // shiftOffset is 0, since a JVM shift by 64 would shift by 0. For slot 10 this takes
            // bytes 2 to 7 of word 1 and bytes 0 to 1 of word 2.
            val controlData =
                (controlBytes[controlByteOffset] ushr shiftOffset) or
                    ((controlBytes[controlByteOffset + 1] shl (64 - shiftOffset)) and (-shiftOffset.toLong() shr 63))
            // The xor zeroes every byte equal to the tag, and the next line sets the high bit of
            // each zero byte; stray matches are ruled out by the key comparison.
            var match = slotMask * 0x0101010101010101L xor controlData
            match = match.inv() and (match - 0x0101010101010101L) and HIGH_BITS
            while (match != 0L) {
                // Trailing zero bits divided by 8 give the byte position inside the group, which
                // is then wrapped around the table.
                val element0Index = ((match.countTrailingZeroBits() shr 3) + slot) and capacityMask
                if (keys[element0Index] == element) {
                    return true
                }
                match = match and (match - 1L)
            }
            // A byte with its high bit set and bit 1 clear counts as empty, and seeing one ends
            // the search with false.
            val maybeEmpty = controlData and (controlData.inv() shl 6) and HIGH_BITS
            if (maybeEmpty != 0L) {
                return false
            }
            // The step grows by 8 each round, so probe offsets are 8, 24, 48 and so on.
            step += 8
            slot = (slot + step) and capacityMask
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AbstractLongSet) return false
        // Sizes are equal here, so checking that every element of this set is in the other one
        // suffices.
        if (other.size != size) return false
        val references = keys
        val metadata = controlBytes
        val lastIndex = metadata.size - 2
        for (index in 0..lastIndex) {
            var tmpMetadata = metadata[index]
            // Skips a whole word when each of its bytes has the high bit set and bit 0 clear, as
            // none of them marks an occupied slot.
            if (((tmpMetadata.inv() shl 7) and tmpMetadata and HIGH_BITS) == HIGH_BITS) continue
            // This is 7 only when index equals lastIndex and 8 otherwise; with three control
            // words, word 0 scans 8 bytes, word 1 scans 7, and word 2 is never read.
            val bitE = 8 - (index - lastIndex).inv().ushr(31)
            for (bpos in 0 until bitE) {
                // A control byte below 128 marks an occupied slot, whose key sits at index times 8
                // plus bpos.
                if ((tmpMetadata and 0xffL) < 128L) {
                    if (!other.contains(references[(index shl 3) + bpos])) {
                        return false
                    }
                }
                tmpMetadata = tmpMetadata shr 8
            }
            if (bitE != 8) {
                break
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Summing the element hash codes makes the result independent of slot order, so equal sets
        // hash alike.
        var result = 0
        val references = keys
        val metadata = controlBytes
        val lastIndex = metadata.size - 2
        for (index in 0..lastIndex) {
            var tmpMetadata = metadata[index]
            if (((tmpMetadata.inv() shl 7) and tmpMetadata and HIGH_BITS) == HIGH_BITS) continue
            val bitE = 8 - (index - lastIndex).inv().ushr(31)
            for (bpos in 0 until bitE) {
                if ((tmpMetadata and 0xffL) < 128L) {
                    result += references[(index shl 3) + bpos].hashCode()
                }
                tmpMetadata = tmpMetadata shr 8
            }
            if (bitE != 8) {
                break
            }
        }
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append('[')
        var elementsIdx = 0
        val references = keys
        val metadata = controlBytes
        val lastIndex = metadata.size - 2
        // Elements appear comma-separated in slot order, not in insertion or numeric order.
        for (index in 0..lastIndex) {
            var tmpMetadata = metadata[index]
            if ((((tmpMetadata.inv() shl 7) and tmpMetadata and HIGH_BITS) == HIGH_BITS)) continue
            val bitE = 8 - (index - lastIndex).inv().ushr(31)
            for (bpos in 0 until bitE) {
                if ((tmpMetadata and 0xffL) < 128L) {
                    val element = references[(index shl 3) + bpos]
                    if (elementsIdx == -1) {
                        builder.append("...")
                        return builder.toString()
                    } else if (elementsIdx != 0) {
                        builder.append(", ")
                    }
                    builder.append(element)
                    elementsIdx++
                }
                tmpMetadata = tmpMetadata shr 8
            }
            if (bitE != 8) {
                break
            }
        }
        builder.append(']')
        return builder.toString()
    }
}
