package com.cyridex.feature_take_photo.presentation

class CameraCaptureCoroutine(
    private val viewModel: TakePhotoViewModel
) {
    suspend fun run() {
        val recipient = viewModel.viewState.value.recipient
        viewModel.analytics.logEvent("camera", "source" to recipient.orEmpty())

        // A null capture ends the run with no state change and no navigation.
        val uri = viewModel.createNewPhotoContainerUseCase.createNewPhotoContainer() ?: return

        // The uri is stored so ReplaceUriCoroutine can process it later, in the saved state too
        // so that it outlives the process being killed while the camera is open.
        viewModel.savedStateHandle["cameraImageUri"] = uri
        viewModel.reduceState {
            it.copy(cameraImageUri = uri)
        }
        viewModel.sendAction(
            action = TakePhotoViewModel.TakePhotoAction.NavigateToCameraAction(fileUri = uri)
        )
    }
}
