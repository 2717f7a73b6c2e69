package com.cyridex.feature_take_photo.presentation

import kotlinx.coroutines.flow.update

class CameraCaptureCoroutine(
    private val viewModel: TakePhotoViewModel
) {
    suspend fun run() {
        val recipient = viewModel.state.value.recipient
        viewModel.analytics.logEvent(
            event = "camera",
            source = recipient
        )

        // A null capture ends the run with no state change and no navigation.
        val uri = viewModel.cameraSource.capture() ?: return

        // The uri is stored so ReplaceUriCoroutine can process it later.
        viewModel.mutableState.update {
            it.copy(cameraImageUri = uri)
        }
        viewModel.sendAction(
            action = TakePhotoViewModel.TakePhotoAction.NavigateToCameraAction(fileUri = uri)
        )
    }
}
