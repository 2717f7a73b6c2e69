/*
 * Collects the holder's flow into a FlowForwarderScope built from a new FlowProvider, this scope
 * and the collector, and suspends until collection ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.forwardFlow(
    flowHolder: FlowHolder,
    collector: FlowCollector<Any?>
) {
    val flowId = FlowProvider()

    val scope = FlowForwarderScope(
        flowId,
        this,
        flowHolder,
        collector
    )

    flowHolder.flow.collect(scope)
}
