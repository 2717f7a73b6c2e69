/*
 * Every emitted value, true or false, evicts all entries except the one keyed by the current
 * destination, first from cache and then from timedCache.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CacheEvictingCollector(
    private val selection: FlowRepository,
    private val cache: FlowCache,
    private val timedCache: FlowListener,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val keeper = DestinationKey(selection.currentDestination.value)

        // Looping over a copy lets cache.remove run without changing the collection being
        // iterated.
        for (route in cache.items.toList()) {
            if (route != keeper) cache.remove(route)
        }

        // Scan the map's metadata groups and remove every live entry whose key is not the kept one.
        val map = timedCache
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for each group before the last; at i == lastIndex, (0).inv() ushr
                    // 31 is 1, giving 7, and the loop then stops.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xffL) < 0x80L) {
                            val index = (i shl 3) + j
                            if (map.keys[index] != keeper) {
                                map.removeValueAt(index)
                            }
                        }
                        // Shifting brings the next slot's byte into the low byte tested above.
                        slot = slot shr 8
                    }
                    if (count != 8) break
                }
                if (i == lastIndex) break
                i++
            }
        }
    }
}
