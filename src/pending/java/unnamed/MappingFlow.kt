package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] that collects [flow] through a [MappingCollector] bound to [mapper]. */
class MappingFlow(
    val flow: Flow<*>,
    val mapper: AsyncStateController
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect starts a fresh collection of the upstream flow with a new MappingCollector.
        flow.collect(MappingCollector(collector, mapper))
    }
}
