/*
 * Collects a flow of flows. Each inner flow is first checked against the owning scope, then waits
 * on dispatcher.await, then gets a CollectLoop launched in launchScope that forwards it to
 * resultChannel, so emit returns without waiting for the inner flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowLauncher2(
    private val scope: ErrorContext2?,
    private val dispatcher: SuspendDispatcher,
    private val launchScope: FlowTarget,
    private val resultChannel: CollectorAdapter,
) : FlowCollector<Flow<*>> {

    override suspend fun emit(value: Flow<*>) {
        collectFlow(value)
    }

    private suspend fun collectFlow(flow: Flow<*>) {
        // Stop early if the owning scope is no longer active
        if (scope != null && !scope.isActive) {
            // A null scope skips this check entirely.
            throw scope.getCancellationException()
        }
        // Await for the dispatcher readiness
        dispatcher.await()

        val collectCoroutine = CollectLoop(
            uncompletedTasks = flow,
            resultFlow = resultChannel,
            dispatcher = dispatcher,
        )
        launchScope.launch(block = collectCoroutine)
    }
}
