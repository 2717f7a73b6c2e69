/*
 * Builds an immutable Snapshot from float entries stored by slot. EntryFactory records each
 * CacheEntry under its slot, and create walks that map's storage directly, converting each value
 * to a ValueVector and collecting the slot keys as sorted bookmarks. The bookmarks always include
 * 0 and the factory's duration, so the snapshot spans the full range even when no entry sits at
 * either end.
 */
package unnamed

class SnapshotMapper(private val memory: EntryFactory) : Converter2 {
    class EntryFactory : EntrySet() {
        /**
         * Each call stores a new entry under texSlot, with the default transform and order 0.
         */
        fun createEntry(value: Float?, texSlot: Int): CacheEntry {
            val entry = CacheEntry(value)
            entries.set(texSlot, entry)
            return entry
        }
    }

    class CacheEntry(value: Any?, transform: FloatTransform = FloatTransforms.Default, val order: Int = 0) :
        BaseEntry(value, transform) {
        /**
         * Entries are equal when value, transform and order all match; hashCode uses the same
         * three fields, so equal entries hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheEntry) return false

            if (value != other.value) return false
            if (transform != other.transform) return false
            if (order != other.order) return false

            return true
        }

        override fun hashCode(): Int {
            var result = value?.hashCode() ?: 0
            result = 31 * result + order
            result = 31 * result + transform.hashCode()
            return result
        }
    }

    override fun create(converter: ValueConverter): Snapshot {
        // Two extra slots leave room for the 0 and duration bookmarks added after the loop.
        val bookmarks = IntList2(memory.entries.size + 2)
        val textures = MutableIntMap<EntrySnapshot>(memory.entries.size)
        var keys = memory.entries.keys
        var values = memory.entries.values
        var m = memory.entries.metadata

        // Walk the map's control bytes; a byte below 0x80 marks an occupied slot
        for (i in 0..m.size - 2) {
            var bitmask = m[i]
            if (((bitmask.inv() shl 7) and bitmask and -9187201950435737472L) != -9187201950435737472L) {
                // Evaluates to 8 for every word but the one at m.size - 2, which gets 7; with four
                // words, i = 2 gives 8 - 1 = 7.
                val bitCount = 8 - ((i - m.size + 2).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((bitmask and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = keys[index]
                        // Every stored value is expected to be a CacheEntry, as createEntry is
                        // where entries are stored; any other type throws here.
                        val cast = values[index] as CacheEntry
                        bookmarks.add(key)
                        textures.set(
                            key,
                            EntrySnapshot(
                                (converter as ValueConverterImpl).toVector(cast.value) as ValueVector,
                                cast.transform,
                                cast.order
                            )
                        )
                    }
                    bitmask = bitmask shr 8
                }

                // A short word is the last one scanned, so the loop stops after it.
                if (bitCount != 8) break
            }
            if (i == m.size - 2) break
        }

        // Adds 0 or duration only when no entry already uses that key, keeping the bookmark list
        // free of those duplicates.
        if (!memory.entries.contains(0)) bookmarks.addZero()
        if (!memory.entries.contains(memory.duration)) bookmarks.add(memory.duration)

        // Map order is arbitrary, so sorting gives the bookmarks in ascending order.
        if (bookmarks.size != 0) bookmarks.content.sort(0, bookmarks.size)

        return Snapshot(bookmarks, textures, memory.duration, 0, FloatTransforms.Default, 0)
    }
}
