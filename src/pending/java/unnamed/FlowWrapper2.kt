/*
 * Wraps a flow so that each collector gets the upstream values through a MessageTextCollector
 * built around it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper2<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(MessageTextCollector(collector))
    }
}
