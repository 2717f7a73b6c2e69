/*
 * Each collect call collects the source through a new ConvertingCollector built from the
 * downstream collector and mapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConvertingFlow(private val source: Flow<Any?>, private val mapper: ValueMapper) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ConvertingCollector(collector, mapper))
    }
}
