/*
 * Processes the stored camera uri; if it is null, processUris gets an empty list and sends
 * ShowErrorAction.
 */
package com.cyridex.feature_take_photo.presentation

class ReplaceUriCoroutine(private val viewModel: TakePhotoViewModel) {
    suspend fun run() {
        val cameraImageUri = viewModel.viewState.value.cameraImageUri
        val urisList = listOfNotNull(cameraImageUri)
        viewModel.processUris(imageUris = urisList)
    }
}
