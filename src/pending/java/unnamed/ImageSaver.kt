/*
 * Turns an image URL into a local file and copies a file into the device's shared image collection
 * through MediaStore. resolveFile handles file and content URIs itself and passes every other
 * scheme to fallbackLoader. saveToGallery inserts a JPEG row, streams the bytes through a writable
 * descriptor and reports Success or Error.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class ImageSaver(
    val scope: ContextProvider2,
    val fallbackLoader: RemoteLoader,
    val ioDispatcher: CoroutineDispatcher = IoDispatcher,
) {

    suspend fun resolveFile(context: Context, url: String): File? {
        val uri = Uri.parse(url)
        // A file URI returns the existing file, or null if it is missing. A content URI is copied
        // into a new temp file in cacheDir, and a null input stream yields null.
        return when (uri.scheme) {
            "file" -> uri.path?.let(::File)?.takeIf { it.exists() }
            "content" -> context.contentResolver.openInputStream(uri)?.use { input ->
                File.createTempFile("interium_save_", ".jpg", context.cacheDir).also { temp ->
                    temp.outputStream().use { output -> input.copyTo(output) }
                }
            }
            else -> fallbackLoader.load(url)
        }
    }

    fun saveToGallery(context: Context, file: File): SaveOutcome {
        val resolver = context.contentResolver
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "interium_${UUID.randomUUID()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // On Android 10 and later the row is marked pending so other apps ignore it while the
            // bytes are written, and the flag is cleared once the copy finishes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }
        val uri = resolver.insert(collection, values) ?: return SaveOutcome.Error
        val descriptor = resolver.openFileDescriptor(uri, "w", null) ?: return SaveOutcome.Error
        descriptor.use {
            file.inputStream().use { input ->
                FileOutputStream(descriptor.fileDescriptor).use { output -> input.copyTo(output) }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val finalize = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
            resolver.update(uri, finalize, null, null)
        }
        return SaveOutcome.Success
    }
}
