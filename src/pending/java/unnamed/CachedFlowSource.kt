/*
 * Wraps another flow provider so that each key-value pair it emits goes through emitThroughCache
 * before it reaches the collector. That step gets this source, including its mutable entries map
 * and cacheDuration. The wrapping flow is built once, at construction, and every getFlow call
 * returns it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CachedFlowSource<Key : Any, Data : Any>(
  flowProvider: FlowProvider2<Key, Data>,
  val cacheDuration: Long
) : FlowProvider2<Key, Data> {
  val entries: MutableMap<Key, CacheEntry<Data>> = mutableMapOf()
  private val flow =
    CachedFlow(flowProvider.getFlow(), this)

  override fun getFlow() = flow

  class CachedFlow<Key : Any, Data : Any>(
    private val upstream: Flow<Pair<Key, Data>>,
    private val source: CachedFlowSource<Key, Data>
  ) : Flow<Pair<Key, Data>> {
    override suspend fun collect(collector: FlowCollector<Pair<Key, Data>>) {
      upstream.collect {
        emitThroughCache(
          downstream = collector,
          source = source,
          key = it.first,
          value = it.second
        )
      }
    }
  }
}
