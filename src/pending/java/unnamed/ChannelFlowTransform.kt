/*
 * Serves as the base for flow operators that read an upstream flow and emit through transform.
 * Collection either runs transform in the collector's own coroutine or falls back to the
 * channel-based collection in ChannelFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class ChannelFlowTransform<T, V>(
    @JvmField val upstream: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<V>(context, capacity, onBufferOverflow) {
    abstract suspend fun transform(flowCollector: FlowCollector<V>)

    override suspend fun collect(collector: FlowCollector<V>) {
        // -3: no dedicated channel was requested, so try to collect in place
        if (capacity == -3) {
            val collectContext = coroutineContext
            // If folding context with ContextFolds(8) gives false, context is simply added to the
            // collector's; otherwise mergeContexts combines the two. An unchanged context runs
            // transform directly, and a context with the same dispatcher runs it undispatched in
            // the new context.
            val newContext = if (!context.fold(false, ContextFolds(8))) {
                collectContext + context
            } else {
                mergeContexts(collectContext, context, false)
            }
            if (newContext == collectContext) {
                return transform(collector)
            }
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                val undispatched = collector.withUndispatchedContextCollector(coroutineContext)
                return runInContextUndispatched(newContext, { value -> transform(value) }, undispatched)
            }
        }
        super.collect(collector)

    }

    override suspend fun collectTo(
        scope: FlowTarget
    ) = transform(CollectorAdapter(scope))

    override fun toString(): String = "$upstream -> ${super.toString()}"
}
