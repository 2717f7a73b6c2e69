/*
 * Wraps an upstream flow so that each collection passes its collector through a TaggedCollector
 * carrying the given tag.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaggedFlow2<T>(private val upstream: Flow<T>, private val tag: String) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(TaggedCollector(collector, tag))
    }
}
