/*
 * Reloads the transform feed for a CreativeLabViewModel. It marks the feed as loading, suspends on
 * the upload service's loadTransformFeed, then stores the sections and clears the flag in one
 * update.
 */
package unnamed

import kotlinx.coroutines.flow.update

class RefreshStateCoroutine {
    private val viewModel: CreativeLabViewModel

    suspend operator fun invoke() {
        // update applies each copy to the latest state, so other fields changed in the meantime
        // are kept.
        viewModel.stateFlow().update { it.copy(isTransformFeedLoading = true) }

        val sections = (viewModel.uploadService as UploadServiceImpl).loadTransformFeed()

        viewModel.stateFlow().update {
            it.copy(
                transformFeedSections = sections,
                isTransformFeedLoading = false
            )
        }
    }

    constructor(viewModel: CreativeLabViewModel) {
        this.viewModel = viewModel
    }
}
