/*
 * Handles the replace-photo result by asking the images delegate to either change or delete the
 * uploaded photo, depending on boolean flags in the bundle.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Bundle
import fragmentresult.clearResult

internal class ReplacePhotoResultListener(
    private val fragment: ChatFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The result is cleared before either delegate call is made.
        fragment.clearResult("REPLACE_PHOTO_REQUEST_KEY")
        // CHANGE_PHOTO takes priority when both flags are true. Missing flags read as false, so
        // then neither delegate method is called.
        if (bundle.getBoolean("CHANGE_PHOTO")) {
            fragment.viewModel.imagesDelegate.onChangeUploadedPhotoClicked()
        } else if (bundle.getBoolean("DELETE_PHOTO")) {
            fragment.viewModel.imagesDelegate.onDeleteUploadedPhotoClicked()
        }
    }
}
