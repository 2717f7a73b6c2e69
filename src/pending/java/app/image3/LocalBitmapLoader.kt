package app.image3

import android.graphics.Bitmap
import android.net.Uri
import app.cache.MessageCache
import app.files.UriUtils

class LocalBitmapLoader(
        private val imageFileRepository: MessageCache
) {
    // Only files inside the repository's image directory are read; any failure yields null
    suspend fun loadBitmap(uri: Uri): Bitmap? = runCatching {
        // A file whose parent is not imageDirectory becomes null before readImageFromCache is
        // called, and any exception is caught and returns null.
        imageFileRepository.readImageFromCache(UriUtils.toFile(uri).takeIf { it.parentFile == imageFileRepository.imageDirectory })
    }.getOrNull()
}
