/*
 * Builds the image-transform screen's initial state from navigation arguments and reloads prompts
 * when the screen is exited. The starting state has no prompts and no selection, only the image
 * URI read from the SavedStateHandle.
 */
package imagetransform2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics7.AnalyticsLogger
import app.mvi.base.BaseViewModel
import app.network2.NetworkObserver
import imagetransform.ImageTransformPromptsHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ImageTransformViewModel(
    val savedStateHandle: SavedStateHandle,
    val getImageTransformPromptsUseCase: ImageTransformPromptsHolder,
    val internetConnectionManager: NetworkObserver,
    val analyticsAdapter: AnalyticsLogger,
    val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<ImageTransformViewState, ImageTransformAction>() {

    override fun createInitialState(): ImageTransformViewState {
        val imageUri = ImageTransformArgs.fromSavedStateHandle(savedStateHandle).imageUri

        return ImageTransformViewState(
            prompts = emptyList(),
            imageUri = imageUri,
            selectedPrompt = null,
        )
    }

    override fun onExit() {
        // This runs on the injected IO dispatcher inside viewModelScope, so the load is cancelled
        // if the ViewModel is cleared first.
        viewModelScope.launch(dispatcherIo) {
            getImageTransformPromptsUseCase.imageTransformPromptsProvider.loadPrompts()
        }
    }
}
