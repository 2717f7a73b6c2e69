package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect wraps the downstream collector in AnimatedImageFilterCollector, together with
 * mapper, before collecting upstream.
 */
class TransformingFlow(val upstream: Flow<Any?>, val mapper: ImageRequestSender) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(AnimatedImageFilterCollector(collector, mapper))
    }
}
