/*
 * Screen logic for picking a prompt to upload an image for. On creation it loads prompts from the
 * use case and maps each into a state item. A click logs an analytics event, then emits a
 * navigation action for photo capture, and a selected image is sent back as the prompt together
 * with its URI.
 */
package com.cyridex.feature_image_upload.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsAdapter
import domain.ImageUploadActionsUseCase
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.launch

class UploadImageViewModel(
    private val getImageUploadActionsUseCase: ImageUploadActionsUseCase,
    private val analyticsAdapter: AnalyticsAdapter,
) : BaseViewModel<UploadImageViewModel.UploadImageViewState, UploadImageViewModel.ViewAction>() {

    override val initialState: UploadImageViewState
        get() = UploadImageViewState()

    override fun onScreenCreated() {
        super.onScreenCreated()
        // Loading runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // items stay empty until it completes.
        viewModelScope.launch {
            val prompts = getImageUploadActionsUseCase.getPrompts()

            val items = prompts.map { prompt ->
                UploadImageItem(prompt)
            }
            reduceState { it.copy(items = items) }
        }
    }

    fun onItemClicked(item: UploadImageItem) {
        // The event is logged before navigating, using the prompt's own analytics name.
        analyticsAdapter.logEvent(item.prompt.analyticsName)

        sendAction(ViewAction.NavigateToTakePhotoAction(item.prompt))
    }

    fun onImageSelected(prompt: Prompt, uri: Uri) {
        sendAction(ViewAction.PopBackStackAction(prompt, uri))
    }

    sealed class ViewAction : BaseViewModel.Action {
        data class NavigateToTakePhotoAction(val prompt: Prompt) : ViewAction()
        data class PopBackStackAction(val prompt: Prompt, val uri: Uri) : ViewAction()
    }

    data class UploadImageViewState(
        val items: List<UploadImageItem> = emptyList(),
    ) : BaseViewModel.ViewState
}
