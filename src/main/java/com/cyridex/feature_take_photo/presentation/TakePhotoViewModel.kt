/*
 * Drives a screen where the user picks photos from the camera or the gallery, or closes the
 * screen. Initial state comes from the navigation args and from savedStateHandle. Click handlers
 * either send a navigation action at once or launch a helper coroutine on the injected dispatcher.
 * The camera path first stores a new photo uri and later processes it through ReplaceUriCoroutine.
 * Both the camera and gallery paths end in processUris, which toggles inProgress and sends either
 * PopBackStackAction or ShowErrorAction.
 */
package com.cyridex.feature_take_photo.presentation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics10.AnalyticsAdapter
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_base.presentation.BaseViewModel.Action as ViewAction
import com.cyridex.lib_base.presentation.BaseViewModel.ViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import usecases.CreateNewPhotoContainerUseCase
import usecases.DeletePhotoUseCase
import usecases.ProcessPhotoUseCase

class TakePhotoViewModel(
    val savedStateHandle: SavedStateHandle,
    val createNewPhotoContainerUseCase: CreateNewPhotoContainerUseCase,
    val processPhotoUseCase: ProcessPhotoUseCase,
    val deletePhotoUseCase: DeletePhotoUseCase,
    val analytics: AnalyticsAdapter,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<TakePhotoViewModel.TakePhotoViewState, TakePhotoViewModel.TakePhotoAction>() {

    var autoLaunchHandled: Boolean = false

    /**
     * This getter rebuilds the state from the args each time it is read. It reads cameraImageUri
     * from the saved state, so a uri stored before the process was killed comes back.
     */
    override val initialState: TakePhotoViewState get() {
        val args = TakePhotoFragmentArgs.fromSavedStateHandle(savedStateHandle)
        return TakePhotoViewState(
            replaceUri = args.replaceUri,
            imageName = args.imageName,
            cameraImageUri = savedStateHandle["cameraImageUri"],
            recipient = args.recipient,
            cameraCaptionRes = args.cameraCaptionRes.takeIf { it != 0 },
            galleryCaptionRes = args.galleryCaptionRes.takeIf { it != 0 },
            autoLaunchSource = args.autoLaunchSource,
            maxSelectableImages = args.maxSelectableImages.coerceIn(
                minimumValue = 1,
                maximumValue = 10
            )
        )
    }

    fun onGalleryClicked() {
        val recipient = viewState.value.recipient
        // A null recipient is logged as an empty string.
        analytics.logEvent("gallery", "source" to recipient.orEmpty())
        sendAction(TakePhotoAction.NavigateToGalleryAction(viewState.value.maxSelectableImages))
    }

    fun onCameraClicked() {
        viewModelScope.launch(dispatcher) { CameraCaptureCoroutine(this@TakePhotoViewModel).run() }
    }

    fun onCameraImageTaken() {
        viewModelScope.launch(dispatcher) { ReplaceUriCoroutine(this@TakePhotoViewModel).run() }
    }

    /**
     * Wraps one uri in a list so a single pick follows the same capped path as a multi-pick.
     */
    fun onGalleryImageTaken(uri: Uri) = onGalleryImagesTaken(listOf(uri))

    fun onGalleryImagesTaken(uris: List<Uri>) {
        viewModelScope.launch(dispatcher) { GalleryImagesCoroutine(this@TakePhotoViewModel, uris).run() }
    }

    fun onCloseClicked() {
        sendAction(TakePhotoAction.CloseAction)
    }

    // Saves the images, replaces the old image if there is one and hands the saved uris back
    suspend fun processUris(
        imageUris: List<Uri>
    ) {
        setInProgress(true)
        val currentState = viewState.value

        // A uri is dropped when processPhoto returns null for it. For example, three uris with one
        // failure give two processed uris.
        val processedUris = imageUris.mapNotNull { uri ->
            processPhotoUseCase.processPhoto(
                uri = uri,
                fileName = currentState.imageName
            )
        }

        // This branch is also taken when the input list is empty, as happens when there is no
        // camera uri.
        if (processedUris.isEmpty()) {
            setInProgress(false)
            sendAction(TakePhotoAction.ShowErrorAction)
            return
        }

        // The old image is deleted only after at least one new image was saved, so a failed
        // attempt keeps it.
        currentState.replaceUri?.let { oldUri ->
            deletePhotoUseCase.deletePhoto(oldUri)
        }
        // The result is sent before inProgress is cleared, so the screen stays disabled until it
        // navigates back.
        sendAction(TakePhotoAction.PopBackStackAction(processedUris))
        setInProgress(false)
    }

    private fun setInProgress(newValue: Boolean) {
        reduceState {
            it.copy(inProgress = newValue)
        }
    }

    data class TakePhotoViewState(
        val replaceUri: Uri? = null,
        val imageName: String? = null,
        val cameraImageUri: Uri? = null,
        val recipient: String? = null,
        val inProgress: Boolean = false,
        val cameraCaptionRes: Int? = null,
        val galleryCaptionRes: Int? = null,
        val autoLaunchSource: String? = null,
        val maxSelectableImages: Int = 1
    ) : ViewState {
        /**
         * These fields are computed in the constructor, so each copy recomputes them from its own
         * values.
         */
        val isEnabled: Boolean = !inProgress
        val hasNoAutoLaunch: Boolean = autoLaunchSource == null
    }

    sealed class TakePhotoAction : ViewAction {
        data class NavigateToGalleryAction(val maxSelectableImages: Int) : TakePhotoAction()
        data class NavigateToCameraAction(val fileUri: Uri) : TakePhotoAction()
        data class PopBackStackAction(val processedUris: List<Uri>) : TakePhotoAction()
        data object CloseAction : TakePhotoAction()
        data object ShowErrorAction : TakePhotoAction()
    }

    companion object
}
