/*
 * Shows one image full screen through Compose and turns view-model events into side effects: going
 * back, opening a share chooser, and copying a file into the device's shared image collection.
 * renderContent passes the screen's back, download and share clicks to the view model and starts
 * two collectors that live as long as the composition. On API 28 and below it first asks for
 * storage permissions and tells the view model when they are granted. saveImageToGallery inserts a
 * MediaStore row, streams the file's bytes into it, and on API 29+ then clears the pending flag.
 */
package com.cyridex.feature_chat.presentation.image

import android.Manifest
import android.content.ContentValues
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.imagedetail.DetailedImageFragmentArgs
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackPressFragment
import unnamed.DetailedImageScreen
import unnamed.ImageDependency
import unnamed.ImagePreviewViewModel
import unnamed.PermissionsStateHolder
import unnamed.RequestPermissions
import unnamed.imageFileWithExtension
import unnamed.rememberPermissionsState

class DetailedImageFragment : BackPressFragment() {

    /**
     * Source of actionFlow and saveImageEvents, which renderContent collects, and receiver of the
     * screen's click callbacks.
     */
    override val viewModel: ImagePreviewViewModel by viewModel()

    private val dependency: ImageDependency by inject()

    // Only set on API 28 and below, where storage permissions have to be requested
    private var permissionState: PermissionsStateHolder? = null

    private val args: DetailedImageFragmentArgs by navArgs()

    //region Compose
    @Composable
    override fun renderContent() {
        // SDK_INT 28 (P) or lower takes the first branch. From API 29, MediaStore inserts into the
        // app's own images need no storage permission, so the holder stays null.
        permissionState = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            rememberPermissionsState(
                permissions = listOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) { viewModel.onPermissionsGranted() }
        } else {
            null
        }
        // The safe call means no permission request is shown on API 29+.
        permissionState?.RequestPermissions()
        // Keying on Unit starts the collector once when this enters composition, not on every
        // recomposition; it is cancelled when the composable leaves.
        LaunchedEffect(key1 = Unit) {
            viewModel.saveImageEvents.collect { file -> saveImageToGallery(file) }
        }
        LaunchedEffect(key1 = Unit) {
            viewModel.actionFlow.collect { action ->
                when (action) {
                    ImagePreviewViewModel.Action.CloseAction -> findNavController().popBackStack()
                    is ImagePreviewViewModel.Action.ShareImageAction -> shareImage(action.file)
                    // Nothing to do here, because file saving comes through saveImageEvents
                    // instead.
                    ImagePreviewViewModel.Action.SaveToGalleryAction -> Unit
                }
            }
        }
        DetailedImageScreen(
            args.imageUrl,
            { viewModel.onBackClicked() },
            { viewModel.onDownloadClicked() },
            { viewModel.onShareClicked() },
            null
        )
    }
    //endregion

    //region Gallery
    private fun shareImage(file: File) {
        // The authority must match a FileProvider declared as packageName + ".fileprovider" and
        // the file must lie in one of its configured paths, otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Yields Unit when a row was inserted and null when insert returned null, through uri?.let.
     */
    fun saveImageToGallery(file: File): Unit? = with(requireContext()) {
        val displayName = imageFileWithExtension(this, file)

        // VOLUME_EXTERNAL_PRIMARY exists only from API 29, so older devices use the legacy
        // external images URI.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val image = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName.name)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // IS_PENDING = 1 hides the new row from other apps while its bytes are still being
                // written. The column exists only from API 29.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }

        // A null result skips all writing, and the method returns null.
        val uri = contentResolver.insert(collection, image)

        uri?.let {
            // If openFileDescriptor returns null, nothing is copied, but the pending flag below is
            // still cleared.
            contentResolver.openFileDescriptor(uri, "w", null).use { descriptor ->
                if (descriptor != null) {
                    FileInputStream(file).use { inputStream ->
                        FileOutputStream(descriptor.fileDescriptor).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
            }
            // Clearing first means the update touches only IS_PENDING and does not rewrite the
            // display name.
            image.clear()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                image.put(MediaStore.MediaColumns.IS_PENDING, 0)
                // Setting IS_PENDING back to 0 makes the finished image visible in the gallery.
                contentResolver.update(uri, image, null, null)
            }
        }
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as? ComposeView)?.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // detaching from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
    }
}
