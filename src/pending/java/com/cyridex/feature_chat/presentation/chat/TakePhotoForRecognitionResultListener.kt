/*
 * Follows the same steps as the photo dialog listener and reads the same key. It passes the Uri to
 * the view model's onPhotoForRecognitionTaken instead of addImage.
 */
package com.cyridex.feature_chat.presentation.chat

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import util.clear

internal class TakePhotoForRecognitionResultListener(
    private val fragment: ChatFragment,
) : (String, Bundle) -> Unit {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        fragment.clear("TAKE_PHOTO_REQUEST_KEY")

        val image =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("TAKE_PHOTO_REQUEST_KEY", Uri::class.java)
            } else {
                // A missing value or one that is not a Uri gives null, and the view model is then
                // not called.
                bundle.getParcelable<Parcelable>("TAKE_PHOTO_REQUEST_KEY") as? Uri
            }
        if (image != null) {
            fragment.viewModel.onPhotoForRecognitionTaken(image)
        }
    }
}
