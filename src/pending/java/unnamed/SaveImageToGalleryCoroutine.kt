/*
 * Copies an image, given as a URI string, into the device's shared image collection and then
 * reports success or failure on the main context through ShowSaveResult. A file URI is read
 * directly, while other URIs are fetched to a file on the IO context. On Android Q and later the
 * new entry is inserted as pending, written, then marked not pending so other apps see it only
 * after the write.
 */
package unnamed

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.withContext

internal class SaveImageToGalleryCoroutine(
    private val presenter: SaveImagePresenter,
    private val uriString: String,
    private val successId: Int,
    private val failureId: Int,
) {

    suspend operator fun invoke() {
        // With no current activity the call returns without reporting anything.
        val activity = presenter.activityTracker.currentActivity() ?: return

        val imageToSave = Uri.parse(uriString).let { uri ->
            if (uri.scheme == "file") {
                UriFiles.toFile(uri)
            } else {
                withContext(presenter.ioContext) {
                    FetchImageFile(
                        presenter,
                        uriString
                    )()
                }
            }
        }

        // A null file from either branch is reported as a failure.
        if (imageToSave != null) {
            val saveFile = GalleryNames.targetFile(activity, imageToSave)

            // Q and later name the primary external volume explicitly; older versions use the
            // legacy external content URI.
            val imageCollection = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    MediaStore.Images.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL_PRIMARY
                    )
                }

                else ->
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

            val imagesValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, saveFile.name)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            }

            // Set only after copyTo returns, so a null insert or a null descriptor leaves it false
            // and reports failure.
            var saved = false
            val resolvedUri = activity.contentResolver.insert(imageCollection, imagesValues)

            if (resolvedUri != null) {
                activity.contentResolver.openFileDescriptor(resolvedUri, "w", null)?.use { pfd ->
                    FileInputStream(imageToSave).use { inputStream ->
                        FileOutputStream(pfd.fileDescriptor).use { outputStream ->
                            inputStream.copyTo(outputStream)
                            saved = true
                        }
                    }
                }

                // Cleared so the update below sends only the pending flag, not the display name
                // again.
                imagesValues.clear()

                // Before Q the entry has no pending flag, so no update is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imagesValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    activity.contentResolver.update(resolvedUri, imagesValues, null, null)
                }
            }

            withContext(presenter.mainContext) {
                ShowSaveResult(presenter, if (saved) successId else failureId)()
            }
        } else {
            withContext(presenter.mainContext) { ShowSaveResult(presenter, failureId)() }
        }
    }
}
