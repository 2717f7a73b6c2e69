/*
 * Awaits a frame through withFrame on the context's frame clock, then collects the flow into a
 * SignalCollector wrapping the listener.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

private suspend fun CoroutineScope.collectSharedFlow(
    flow: MutableSharedFlow<Unit>,
    listener: SignalListener
) {
    val ctx = this.coroutineContext
    ctx.frameClock().withFrame(FrameCallback(HistoryLambda(4)))
    val collector = SignalCollector(listener)
    flow.collect(collector)
}
