/*
 * A bottom sheet for choosing photos, either from the system picker or the camera. Its Compose
 * content passes every UI callback to the view model and collects the view model's one-off
 * effects. `renderEvent` turns each effect into an activity-result launch, a navigation pop with a
 * fragment result, or a toast. Each launcher's callback hands its outcome back to the view model,
 * so control loops fragment → system UI → fragment → view model until a pop event closes the
 * sheet.
 */
package com.cyridex.feature_take_photo.presentation.selectphoto

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.result.PickVisualMediaRequest
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cyridex.chat.R
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel.SelectPhotoEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment

class SelectPhotoFragment : BottomSheetFragment() {

    override val viewModel: SelectPhotoViewModel by viewModel()

    /**
     * The launchers are field initialisers, so they are registered before the fragment reaches
     * STARTED, which the Activity Result API requires.
     */
    private val pickVisualMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        ::onPickVisualMediaResult
    )

    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ::onTakePictureResult
    )

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onRequestPermissionResult
    )

    private val getContentLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        ::onGetContentResult
    )

    @Composable
    override fun Content() {
        // Keyed on Unit, so it runs once each time `Content` enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onScreenShown()
        }
        LaunchedEffect(Unit) {
            // Suspends for as long as `Content` stays in composition, rendering effects in the
            // order the view model emits them.
            viewModel.effects.collect {
                renderEvent(it)
            }
        }
        val photos = viewModel.state.collectAsState()
        PhotoSelectionFooter(
            state = photos.value,
            onCloseClicked = viewModel::onCloseClicked,
            onTakePhoto = viewModel::onTakePhotoClicked,
            onViewGallery = viewModel::onViewGalleryClicked,
            onRecentPhotoClick = viewModel::onRecentImageClicked,
            onPhotoSelected = viewModel::onPhotoSelected,
            onContinueClicked = viewModel::onContinueClicked
        )
    }

    @Composable
    override fun contentPadding(insets: WindowInsets): PaddingValues = insets.asPaddingValues()

    /**
     * Each launcher is unregistered before the superclass tears the view down.
     */
    override fun onDestroyView() {
        pickVisualMediaLauncher.unregister()
        takePictureLauncher.unregister()
        requestPermissionLauncher.unregister()
        getContentLauncher.unregister()
        super.onDestroyView()
    }

    private fun renderEvent(event: SelectPhotoEvent) {
        when (event) {
            is SelectPhotoEvent.LaunchSystemPickerAction -> {
                // On API 33 and up the photo picker needs no storage permission. Older devices
                // either ask for READ_EXTERNAL_STORAGE first or go straight to `GetContent`,
                // depending on the event's flag. Both pickers are limited to JPEG.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickVisualMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.SingleMimeType("image/jpeg"))
                    )
                } else if (event.checkStoragePermission) {
                    // The grant callback calls `onViewGalleryClicked` again, so the gallery
                    // request is made a second time once the permission is held.
                    requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    getContentLauncher.launch("image/jpeg")
                }
            }

            is SelectPhotoEvent.LaunchCameraAction -> {
                // The camera writes into `fileUri`, which the view model must provide before this
                // launch.
                takePictureLauncher.launch(event.fileUri)
            }

            // The same keys as the take photo sheet's result, so that one listener serves both.
            is SelectPhotoEvent.PopWithResultAction -> {
                // `processedUris` must not be empty, because `first()` throws on an empty list.
                // The full list is copied into an `ArrayList`, a type `bundleOf` can store.
                parentFragmentManager.setFragmentResult(
                    "TAKE_PHOTO_REQUEST_KEY",
                    bundleOf("TAKE_PHOTO_PROCESSED_URI" to event.processedUris.first(), "TAKE_PHOTO_PROCESSED_URIS" to ArrayList(event.processedUris)),
                )
                // The result is set before popping, so the listener receives it as this sheet
                // leaves the back stack.
                findNavController().popBackStack()
            }

            is SelectPhotoEvent.CloseAction -> findNavController().popBackStack()

            is SelectPhotoEvent.ShowErrorAction -> Toast.makeText(requireContext(), R.string.select_photo_error, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A cancelled pick delivers null, and that null is passed on unchanged.
     */
    private fun onPickVisualMediaResult(uri: Uri?) {
        viewModel.onPhotoSelected(uri)
    }

    /**
     * `true` only when the camera saved an image to the URI given at launch.
     */
    private fun onTakePictureResult(result: Boolean) {
        viewModel.onTakePhotoResult(result)
    }

    private fun onRequestPermissionResult(result: Boolean) {
        // A denied permission is ignored without any feedback.
        if (result) {
            viewModel.onViewGalleryClicked()
        }
    }

    private fun onGetContentResult(result: Uri?) {
        viewModel.onPhotoSelected(result)
    }
}
