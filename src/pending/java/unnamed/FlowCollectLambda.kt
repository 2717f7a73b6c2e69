/*
 * Collects a flow into this FlowSink through a FlowCollectorAdapter. It switches to the given
 * context unless that context is EmptyCoroutineContext, in which case collection stays in the
 * caller's context.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

suspend fun FlowSink.collectFlow(context: CoroutineContext, flow: Flow<Any?>) = when (context) {
    EmptyCoroutineContext -> flow.collect(FlowCollectorAdapter(this))
    else -> withContext(context) { flow.collect(FlowCollectorAdapter(this@collectFlow)) }
}
