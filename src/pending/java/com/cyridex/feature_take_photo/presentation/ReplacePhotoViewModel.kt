/*
 * Drives a screen for an existing photo whose URI comes from the navigation arguments held in the
 * saved state. Replace and close clicks only emit one-shot actions for the UI. Delete first
 * removes the photo on the IO dispatcher, then emits the delete-result action.
 */
package com.cyridex.feature_take_photo.presentation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import usecases.DeletePhotoUseCase

internal class ReplacePhotoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val deletePhotoUseCase: DeletePhotoUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<ReplacePhotoViewModel.ReplacePhotoViewState, ReplacePhotoViewModel.ViewAction>() {

    /**
     * The getter parses the navigation arguments again on each access instead of caching them.
     */
    override val initialState: ReplacePhotoViewState
        get() = ReplacePhotoViewState(replaceUri = ReplacePhotoFragmentArgs.fromSavedStateHandle(savedStateHandle).replaceUri)

    fun onReplaceClicked() {
        sendAction(ViewAction.SetChangeResultAction)
    }

    fun onCloseClicked() {
        sendAction(ViewAction.CloseAction)
    }

    fun onDeleteClicked() {
        viewModelScope.launch(dispatcherIo) {
            val uri = viewState.value.replaceUri
            deletePhotoUseCase.deletePhoto(uri)
            // This is sent only after deletePhoto returns, so if the deletion throws, no result
            // action reaches the UI.
            sendAction(ViewAction.SetDeleteResultAction)
        }
    }

    data class ReplacePhotoViewState(val replaceUri: Uri) : BaseViewModel.ViewState

    sealed class ViewAction : BaseViewModel.Action {
        data object CloseAction : ViewAction()
        data object SetDeleteResultAction : ViewAction()
        data object SetChangeResultAction : ViewAction()
    }
}
