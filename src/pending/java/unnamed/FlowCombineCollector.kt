/*
 * Suspends while the flow FlowCache builds from instance, wrapped in QueryFlow, is collected into
 * a CacheEvictingCollector tied to instance, cache and listener.
 */
package unnamed

class FlowCombineCollector(
    val instance: ScreenController,
    val cache: FlowRepository,
    val listener: FlowListener,
) {
    suspend fun run() {
        val flow = FlowCache.asFlow(CollectionSizeSupplier(instance, 0))
        QueryFlow(flow).collect(CacheEvictingCollector(instance, cache, listener))
    }
}
