/*
 * Handles a photo dialog result. It calls clear for TAKE_PHOTO_REQUEST_KEY, reads a Uri stored
 * under that key and attaches it through the view model's addImage when present.
 */
package com.cyridex.feature_chat.presentation.chat

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import util.clear

internal class TakePhotoDialogResultListener(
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
                // Before API 33, a parcelable that is not a Uri casts to null, so nothing is
                // added.
                bundle.getParcelable<Parcelable>("TAKE_PHOTO_REQUEST_KEY") as? Uri
            }
        if (image != null) {
            fragment.viewModel.addImage(image)
        }
    }
}
