/*
 * Passes each observed value of a float StateFlow to a TargetCollector; it suspends until
 * cancelled, because a StateFlow never completes.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

class StateFlowCollector(
    private val flow: StateFlow<Float>,
    private val target: TargetState
) {
    suspend fun collect() {
        flow.collect(TargetCollector(target))
    }
}
