/*
 * Collects one flow from a shared array into a shared observer, tagging its values with that
 * flow's index.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.Flow

class MergeFlowsCollector(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val counter: AtomicInteger,
    private val collector: Observer
) {
    suspend fun run() {
        try {
            flows[index].collect(IndexedCollector(collector, index))
        } finally {
            // The last flow to finish closes the shared collector
            if (counter.decrementAndGet() == 0) {
                // The finally block also runs on failure or cancellation, so a flow that throws
                // still counts down.
                collector.close(null)
            }
        }
    }
}
