/*
 * Starts saving the shown image on tap: logs save_image_tap and sends SaveImage to the fragment's
 * view model, with storage permissions asked for first on older Android.
 */
package com.cyridex.feature_chat.presentation.image

import android.Manifest
import android.os.Build
import android.view.View
import detailedimage.DetailedImageAction
import permissions.MultiplePermissionsManager

internal class SaveImageClickListener(private val fragment: DetailedImageFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when {
            // SDK_INT above P means API 29 or later, where this branch saves without requesting
            // any storage permission.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> {
                val viewModel = fragment.viewModel
                viewModel.analyticsAdapter.logEvent("save_image_tap", "source" to "screen")
                viewModel.sendAction(DetailedImageAction.SaveImage)
            }

            else -> {
                // On API 28 and below, both storage permissions are requested together, and the
                // log-and-save steps are handed over as onAllGranted instead of being run here.
                MultiplePermissionsManager.requestPermissions(
                    activity = fragment.requireActivity(),
                    launcher = fragment.writeExternalStoragePermission,
                    permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    onAllGranted = {
                        val viewModel = fragment.viewModel
                        viewModel.analyticsAdapter.logEvent("save_image_tap", "source" to "screen")
                        viewModel.sendAction(DetailedImageAction.SaveImage)
                    },
                )
            }
        }
    }
}
