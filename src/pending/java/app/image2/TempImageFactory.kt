/*
 * Builds a file Uri for a fixed temp_image.jpg in the images directory, so every call gives the
 * same path; any failure yields null.
 */
package app.image2

import android.net.Uri
import app.message.MessageCache
import app.textfiles.NavGraph
import java.io.File

class TempImageFactory(
    private val imageFilesRepository: MessageCache,
) {
    suspend fun createTempImageUri(): Uri? {
        return runCatching {
            Uri.fromFile(
                File(
                    (imageFilesRepository as NavGraph).imagesDir(),
                    "temp_image.jpg",
                ),
            )
        }.getOrNull()
    }
}
