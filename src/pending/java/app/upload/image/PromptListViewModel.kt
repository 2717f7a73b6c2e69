/*
 * Holds the list of upload-image prompts. State starts with an empty list. onExit fetches prompts
 * from the PromptsHolder in viewModelScope, wraps each one in an UploadImageActionItem and
 * replaces the whole state with a new UploadImageViewState.
 */
package app.upload.image

import androidx.lifecycle.viewModelScope
import app.analytics12.AnalyticsHolder
import app.collections.EmptyListHolder
import app.di8.CoroutineLauncher
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState
import app.prompt.PromptsHolder

class PromptListViewModel(
    private val getImageUploadActionsUseCase: PromptsHolder,
    private val analyticsAdapter: AnalyticsHolder,
) : BaseViewModel() {

    override fun createInitialState(): ViewState {
        return UploadImageViewState(
            items = EmptyListHolder.INSTANCE,
        )
    }

    override fun onExit() {
        CoroutineLauncher.launch(viewModelScope) {
            val items = getImageUploadActionsUseCase().map { UploadImageActionItem(it) }
            updateState { UploadImageViewState(items = items) }
        }
    }
}
