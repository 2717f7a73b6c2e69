/*
 * A flow that, on every collect, collects upstream into a MessageCollector built from the caller's
 * collector, filters and transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow<T>(
    val upstream: Flow<T>,
    val filters: List<*>,
    val transform: CompletionsRepository,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect(MessageCollector(collector, filters, transform))
}
