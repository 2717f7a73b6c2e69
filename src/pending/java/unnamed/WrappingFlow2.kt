/*
 * On every collect, wraps the collector in EventTypeMapper2, so upstream events reach it only
 * through that mapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappingFlow2(private val upstream: Flow<PlatformEvent>) : Flow<PlatformEvent> {
    override suspend fun collect(collector: FlowCollector<PlatformEvent>) {
        upstream.collect(EventTypeMapper2(collector))
    }
}
