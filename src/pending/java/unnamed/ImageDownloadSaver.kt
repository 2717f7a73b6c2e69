/*
 * Downloads an image by URL and writes it either to a temp file or to storage, logging and
 * returning null on any failure except coroutine cancellation. Both paths call the downloader
 * first, then name the file using the URL's extension.
 */
package unnamed

import timber.log.Timber
import android.net.Uri
import java.io.File
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

class ImageDownloadSaver(
    private val tempDir: File,
    private val storage: FileStore2,
    private val downloader: ImageDownloader
) : RemoteLoader {

    override suspend fun saveToTempFile(url: String): File? {
        val bytes = try {
            downloader.download(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to download image to temp file from $url")
            return null
        }
        return try {
            // Example: "h/b.jpeg?x=1" gives ".jpeg", but "h/photo.webpx" gives ".png".
            val ext = getFileExtension(url).ifEmpty { ".png" }
            File.createTempFile("image_", ext, tempDir).also { file ->
                file.writeBytes(bytes)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to download image to temp file from $url")
            null
        }
    }

    override suspend fun saveToStorage(url: String): String? {
        return try {
            val bytes = downloader.download(url)
            // There is no fallback here, so a URL with no short extension gives a bare UUID name.
            val fileName = "${UUID.randomUUID()}${getFileExtension(url)}"
            // A failed cast throws and is caught below, returning null.
            val uri = (storage as ImageFileStore).saveImage(fileName, bytes, null) as Uri
            uri.toString()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to download and save image from $url")
            null
        }
    }

    // Extension of the last path segment (query stripped), with its dot; empty unless 1..4 characters long
    private fun getFileExtension(url: String): String {
        val path = url.substringBefore("?").substringAfterLast("/")
        val ext = path.substringAfterLast(".", "")
        // Example: "h/x.tar.gz" gives ".gz".
        return if (ext.isNotEmpty() && ext.length <= 4) ".$ext" else ""
    }
}
