/*
 * Flow that, on every collect, collects upstream through a TaggedCollector holding the downstream
 * collector and the tag.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaggedFlow<T>(private val upstream: Flow<T>, private val tag: String) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(TaggedCollector(collector, tag))
    }
}
