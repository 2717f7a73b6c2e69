/*
 * Reacts to each item status on the flow and keeps the last status in the owner's pendingJob, so
 * it can tell when a new status differs from the last one.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StateFlowCollector2(
    private val owner: ProcessingViewModel,
) : FlowCollector<VideoGenItem?> {
    override suspend fun emit(value: VideoGenItem?) {
        if (value?.status == FinishedStatus) {
            // Only a change into FinishedStatus emits ResultReadyEvent, so repeated finished
            // values send one event.
            if (owner.pendingJob != FinishedStatus) {
                val activity = owner.source
                owner.emitEvent(ResultReadyEvent(activity.id))
            }
        } else if (value?.status == ErrorState2) {
            owner.mutableState().update { it.copy(showErrorSnackbar = true) }
        } else if (value?.status != IdleStatus && value?.status != null) {
            throw NoWhenBranchMatchedException()
        }
        owner.pendingJob = value?.status
    }
}
