/*
 * Collects source into sink through a FlowCollectorAdapter, suspending until the flow ends.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal class CollectAndEmitJob(
    private val source: Flow<Any?>,
    private val sink: FlowSink,
) {
    suspend fun collectAndEmit() {
        source.collect(FlowCollectorAdapter(sink))
    }
}
