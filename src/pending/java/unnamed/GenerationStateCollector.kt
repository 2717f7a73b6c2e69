/*
 * Reconciles each emitted list of video generation items with the tracker's shared maps and set,
 * keyed by local id. Entries for ids missing from the list are dropped first. Then style names and
 * latest statuses are recorded. A move out of IdleStatus fires the event flow and an analytics log
 * on FinishedStatus, or a failure report with the pending request on FailedStatus.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class GenerationStateCollector(private val tracker: GenerationStatusRepository) :
    FlowCollector<List<VideoGenItem>> {

    override suspend fun emit(value: List<VideoGenItem>) {
        val reportedIds = tracker.reportedIds
        val styleNames = tracker.styleNames
        val latestStatuses = tracker.latestStatuses
        val pendingRequests = tracker.pendingRequests

        val activeIds = value.mapTo(mutableSetOf()) { it.localId }
        // Pruning before the loop keeps every map and the set limited to ids in the current list.
        latestStatuses.keys.retainAll(activeIds)
        pendingRequests.keys.retainAll(activeIds)
        styleNames.keys.retainAll(activeIds)
        reportedIds.retainAll(activeIds)

        value.forEach { item ->
            val style = item.styleName
            val status = item.status
            val id = item.localId
            if (style != null) {
                styleNames[id] = style
            }

            if (status == VideoGenItem.IdleStatus) {
                reportedIds.remove(id)
            }

            val previous = latestStatuses.put(id, status)
            // Only a change from IdleStatus fires; an id seen for the first time has no previous
            // status, so nothing fires.
            if (previous == VideoGenItem.IdleStatus) {
                when (status) {
                    VideoGenItem.IdleStatus -> {}
                    VideoGenItem.FinishedStatus -> {
                        tracker.eventFlow.tryEmit(Unit)
                        style?.let {
                            tracker.analytics.logEvent(
                                "video_generation_finished",
                                "feature" to "photo_to_video",
                                "style" to it
                            )
                        }
                    }

                    VideoGenItem.FailedStatus -> {
                        tracker.reportFailure(id, pendingRequests.remove(id))
                    }
                }
            }
        }
    }
}
