/*
 * Takes the result of a multiple-permission request, a map from permission name to granted flag,
 * and hands it to MultiplePermissionsManager.checkPermissions, with the tap listener's
 * save_image_tap log and SaveImage action as the onAllGranted step.
 */
package com.cyridex.feature_chat.presentation.image

import androidx.activity.result.ActivityResultCallback
import detailedimage.DetailedImageAction
import permissions.MultiplePermissionsManager

internal class WriteExternalStoragePermissionCallback(
    private val fragment: DetailedImageFragment
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        MultiplePermissionsManager.checkPermissions(
            activity = fragment.requireActivity(),
            result = result,
            onAllGranted = {
                val viewModel = fragment.viewModel
                viewModel.analyticsAdapter.logEvent("save_image_tap", "source" to "screen")
                viewModel.sendAction(DetailedImageAction.SaveImage)
            },
        )
    }
}
