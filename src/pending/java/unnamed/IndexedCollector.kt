package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Tags each collected value with this collector's index, forwards it and then yields.
class IndexedCollector<T>(
    private val upstream: IndexedSink<IndexedValue<T>>,
    private val index: Int,
) : FlowCollector<T> {
    /**
     * The index lets the receiver tell which collector sent each value.
     */
    override suspend fun emit(value: T) {
        upstream.send(IndexedValue(index, value))
        yieldNow()
    }
}
