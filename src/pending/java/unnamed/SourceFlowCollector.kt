/*
 * Copies each generation status for the source into the UI state and hands completion or failure
 * to the view model's handlers.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun ProcessingViewModel.collectStatuses() {
    store.observeStatus(source.key).collect { status ->
        _uxState.update { it.copy(generationStatus = status) }
        // Other statuses only change the state.
        when (status) {
            is GenerationStatus.Complete -> onPipelineComplete(sourceId, status.imageUrl, status.markdownPath)
            is GenerationStatus.Failed -> onPipelineFailed(sourceId)
            else -> {}
        }
    }
}
