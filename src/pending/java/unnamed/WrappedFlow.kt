/*
 * Each collect runs upstream through a TimestampingCollector built from the downstream collector
 * and the mapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedFlow<T>(
    val upstream: Flow<T>,
    val mapper: LlmRequestProcessor
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(TimestampingCollector(collector, mapper))
    }
}
