package com.cyridex.feature_take_photo.presentation

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

class TakePhotoResultListener(
    val fragment: TakePhotoFragment,
    val type: Int,
) : ActivityResultCallback<Any?> {

    // type 0: camera result (Boolean), otherwise gallery result (Uri?)
    override fun onActivityResult(result: Any?) {
        if (type == 0) {
            // False means the camera saved no image, so the result is ignored.
            if (result as Boolean) {
                fragment.viewModel.onCameraImageTaken()
            }
        } else {
            // Nullable cast, so a pick that returns no Uri passes as null rather than throwing.
            val uri = result as Uri?
            if (uri != null) {
                fragment.viewModel.onGalleryImageTaken(uri)
            }
        }
    }
}
