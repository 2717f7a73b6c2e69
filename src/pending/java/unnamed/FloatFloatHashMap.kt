/*
 * Sets up an empty float-to-float hash table. The requested size is turned into a slot capacity,
 * and the code allocates packed metadata longs covering that many bytes plus one marker byte, and
 * a float slot array of the same capacity. A computed capacity of 0 uses
 * HashTableUtils.EMPTY_METADATA and an empty slot array.
 */
package unnamed

import java.util.Arrays

public class FloatFloatHashMap(initialCapacity: Int = 6) : js7() {

    init {
        // Zero passes this check; only a negative capacity throws IllegalArgumentException.
        require(initialCapacity >= 0) { "Capacity must be a positive value." }

        val loadedCapacity = HashTableUtils.capacityForSize(initialCapacity)
        val newCapacity = if (loadedCapacity > 0) {
            // Any nonzero capacity is raised to at least 7 after normalizing.
            maxOf(7, HashTableUtils.normalizeCapacity(loadedCapacity))
        } else {
            0
        }
        slotCapacity = newCapacity

        val newMetadata: LongArray
        if (newCapacity == 0) {
            newMetadata = HashTableUtils.EMPTY_METADATA
        } else {
            // Fill every metadata group with the initial marker bytes
            val groupCount = ((newCapacity + 15) and 7.inv()) shr 3
            // For capacity 7: (7 + 15) and ~7 = 16, and 16 shr 3 = 2 longs, which is 16 bytes and
            // so covers byte index 7.
            newMetadata = LongArray(groupCount)
            Arrays.fill(newMetadata, 0, groupCount, -9187201950435737472L)
        }
        metadataGroups = newMetadata

        // Set the metadata byte at position newCapacity to 0xFF
        val groupIndex = newCapacity shr 3
        val current = newMetadata[groupIndex]
        val mask = 255L shl ((newCapacity and 7) shl 3)
        newMetadata[groupIndex] = current and mask.inv() or mask

        slots = FloatArray(newCapacity)
    }
}
