/*
 * Collects the flow built from source into the wrapped collector; conflate lets a slow collector
 * skip to the latest value and drops the ones in between.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

class FlowConflateCollector(
    val source: StateValue,
    val collector: FlowWrapper,
) {
    suspend fun run() {
        val conflatedFlow = FlowCache.asFlow(FlowProvider(source, 2)).conflate()
        conflatedFlow.collect(FlowCollectorSink(collector))
    }
}
