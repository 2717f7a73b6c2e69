/*
 * Turns activity results into view-model calls on the fragment, choosing the handler by the type
 * given at construction.
 */
package com.cyridex.feature_take_photo.presentation

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

class TakePhotoResultListener<T>(
    val fragment: TakePhotoFragment,
    val type: Int,
) : ActivityResultCallback<T> {

    // type 0: camera result (Boolean), 1: gallery result (Uri?), otherwise a list of gallery picks
    override fun onActivityResult(result: T) {
        // Each branch casts the generic result, so the type must match the registered contract or
        // a ClassCastException follows.
        if (type == 0) {
            if (result as Boolean) {
                fragment.viewModel.onCameraImageTaken()
            }
        } else if (type != 1) {
            @Suppress("UNCHECKED_CAST")
            val uris = result as List<Uri>
            // Empty lists and null Uris forward nothing.
            if (uris.isNotEmpty()) {
                fragment.viewModel.onGalleryImagesTaken(uris)
            }
        } else {
            val uri = result as Uri?
            if (uri != null) {
                fragment.viewModel.onGalleryImageTaken(uri)
            }
        }
    }
}
