/*
 * Merges several flows into one channel-backed flow. Each source flow gets its own task launched
 * on the shared target scope, and every task emits through the same collector adapter. create
 * rebuilds the merge over the same flows with new context, capacity and overflow settings.
 * produceImpl creates a channel with the configured capacity, starts a producer coroutine over it
 * in the caller's scope combined with this flow's context, and returns that coroutine as the
 * receive side.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

class ChannelFlowMerge(
    val flows: Iterable<Flow<Any?>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<Any?>(context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: FlowTarget) {
        val collector = CollectorAdapter(scope)
        for (flow in flows) {
            scope.launch(block = FlowCollectTask(flow, collector, null))
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<Any?> = ChannelFlowMerge(flows, context, capacity, onBufferOverflow)

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<Any?> {
        val block = collectToFun
        val channel = createChannel(capacity, BufferOverflow.SUSPEND)
        val coroutine = ProducerCoroutine(scope.newCoroutineContext(context), channel)
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
        return coroutine
    }
}
