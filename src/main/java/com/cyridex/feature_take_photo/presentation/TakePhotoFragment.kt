/*
 * Shows the take-photo bottom sheet in Compose, wiring its camera, gallery and dismiss actions to
 * the view model and handing each action the view model emits to a new TakePhotoEventCollector.
 * Three activity-result launchers deliver to TakePhotoResultListener instances tagged 0, 1 and 2.
 * A state with an auto-launch source triggers the camera once and hides the scaffold.
 */
package com.cyridex.feature_take_photo.presentation

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment

class TakePhotoFragment : BottomSheetFragment() {

    override val viewModel: TakePhotoViewModel by viewModel()

    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        TakePhotoResultListener(this, 0),
    )

    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        TakePhotoResultListener(this, 1),
    )

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(10),
        TakePhotoResultListener(this, 2),
    )

    @Composable
    override fun Content() {
        LaunchedEffect(Unit) { viewModel.actionFlow.collect { TakePhotoEventCollector(this@TakePhotoFragment).emit(it) } }
        LaunchedEffect(Unit) {
            // A screen opened with a launch source goes straight to the camera, once.
            if (viewModel.viewState.value.autoLaunchSource != null && !viewModel.autoLaunchHandled) {
                // The flag is set before the call so that a relaunched effect on the same view
                // model does not open the camera a second time.
                viewModel.autoLaunchHandled = true
                viewModel.onCameraClicked()
            }
        }

        val state = viewModel.viewState.collectAsState().value
        // When hasNoAutoLaunch is false nothing is drawn, which leaves the sheet empty.
        if (!state.hasNoAutoLaunch) return

        TakePhotoScaffold(
            state = state,
            onCameraClick = viewModel::onCameraClicked,
            onGalleryClick = viewModel::onGalleryClicked,
            onDismiss = viewModel::onCloseClicked,
            cameraCaptionRes = state.cameraCaptionRes ?: 2131952083,
            galleryCaptionRes = state.galleryCaptionRes ?: 2131952082,
        )
    }

    fun showError(messageRes: Int) {
        android.widget.Toast.makeText(requireContext(), messageRes, android.widget.Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        cameraLauncher.unregister()
        galleryLauncher.unregister()
        permissionLauncher.unregister()
        super.onDestroyView()
    }
}
