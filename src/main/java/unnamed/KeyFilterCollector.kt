package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Emits whether the item with [key] is present and has a backend id. */
class KeyFilterCollector(
    val collector: FlowCollector<Boolean>,
    val key: String
) : FlowCollector<List<CreativeLabItemEntity>> {
    override suspend fun emit(items: List<CreativeLabItemEntity>) {
        // With no matching id, item is null and false is emitted.
        val item = items.find { it.id == key }

        val isFullyFetched = item != null && item.backendId != null
        // One value is emitted per upstream list, so repeated equal values can occur.
        collector.emit(isFullyFetched)
    }
}
