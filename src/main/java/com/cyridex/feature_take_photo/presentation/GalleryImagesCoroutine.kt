/*
 * Caps a gallery selection at maxSelectableImages, keeping the first uris in order, and passes the
 * rest to processUris.
 */
package com.cyridex.feature_take_photo.presentation

import android.net.Uri

class GalleryImagesCoroutine(
    private val viewModel: TakePhotoViewModel,
    private val imageUris: List<Uri>
) {
    suspend fun run() {
        val maxSelectableImages = viewModel.viewState.value.maxSelectableImages
        val limitedImageUris = imageUris.take(maxSelectableImages)
        viewModel.processUris(imageUris = limitedImageUris)
    }
}
