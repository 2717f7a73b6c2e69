/*
 * Suspends while collecting source's flow until it ends or is cancelled, with collector wrapped in
 * a FlowEmitterAdapter.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class FlowCollectingCoroutine(
    private val source: FlowProvider2,
    private val collector: FlowConsumerRef
) {

    suspend operator fun invoke() {

        val flow: Flow<*> = source.flow()

        flow.collect(FlowEmitterAdapter(collector))
    }
}
