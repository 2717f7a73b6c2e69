/*
 * Forwards collection to the upstream flow, wrapping the downstream collector in an
 * UpstreamFlowCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpstreamFlowWrapper<T>(
    private val upstream: Flow<T>
): Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            UpstreamFlowCollector(collector)
        )
    }
}
