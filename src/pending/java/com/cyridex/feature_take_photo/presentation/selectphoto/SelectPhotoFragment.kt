package com.cyridex.feature_take_photo.presentation.selectphoto

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment
import unnamed.ContentPadding
import unnamed.ScreenInsets
import unnamed.toContentPadding

class SelectPhotoFragment : BottomSheetFragment() {

    override val viewModel: SelectPhotoViewModel by viewModel()

    /**
     * Launchers are registered as property initializers so they exist before the fragment is
     * created; the Activity Result API throws if registration happens after that point.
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
        // Keyed on Unit, so this runs once each time Content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onScreenShown()
        }
        LaunchedEffect(Unit) {
            viewModel.eventFlow.collect {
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
    override fun contentPadding(insets: ScreenInsets): ContentPadding = toContentPadding(insets)

    override fun onDestroyView() {
        pickVisualMediaLauncher.unregister()
        takePictureLauncher.unregister()
        requestPermissionLauncher.unregister()
        getContentLauncher.unregister()
        super.onDestroyView()
    }

    private fun renderEvent(event: SelectPhotoEvent) {
        when (event) {
            is SelectPhotoEvent.OpenGallery -> {
                // From Android 13 the system photo picker needs no storage permission. Older
                // versions ask for READ_EXTERNAL_STORAGE first when the event requests it, and
                // otherwise fall back to the plain content picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickVisualMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.SingleMimeType("image/jpeg"))
                    )
                } else if (event.checkStoragePermission) {
                    requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    getContentLauncher.launch("image/jpeg")
                }
            }

            is SelectPhotoEvent.UseCamera -> {
                takePictureLauncher.launch(event.uri)
            }
        }
    }

    /**
     * The Uri is null when the user cancels; it is passed on unchanged.
     */
    private fun onPickVisualMediaResult(uri: Uri?) {
        viewModel.onPhotoSelected(uri)
    }

    /**
     * The camera writes into the Uri given at launch, so only a success flag comes back.
     */
    private fun onTakePictureResult(result: Boolean) {
        viewModel.onTakePhotoResult(result)
    }

    /**
     * On grant, the gallery click is replayed through the view model; a denial does nothing.
     */
    private fun onRequestPermissionResult(result: Boolean) {
        if (result) {
            viewModel.onViewGalleryClicked()
        }
    }

    private fun onGetContentResult(result: Uri?) {
        viewModel.onPhotoSelected(result)
    }
}
