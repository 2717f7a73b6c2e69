/*
 * Decodes a bitmap from a URI only if it resolves to a file directly inside the image store's
 * directory; other URIs or any thrown exception yield null.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

import java.io.File

class BitmapFileLoader(
    val fileProvider: FileStore2,
) : BitmapLoader2 {

    override suspend fun loadBitmap(uri: Uri): Bitmap? =
        runCatching {
            val store = fileProvider as ImageFileStore
            // Only files located directly in the store's image directory are loaded
            val file: File? = UriFiles.toFile(uri).takeIf { it.parentFile == store.imageDirectory() }

            if (file == null) return@runCatching null
            else store.config.decodeSampled(BitmapDecodeTask(file, null)) as Bitmap?
        }.getOrNull()
}
