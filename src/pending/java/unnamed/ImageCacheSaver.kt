/*
 * Downloads the image at url through the image loader of the host's current activity, then writes
 * it as a PNG temp file in that activity's cache directory. Any failure is logged and yields null,
 * while cancellation is rethrown so the coroutine can stop.
 */
package unnamed

import timber.log.Timber
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.cancellation.CancellationException

class ImageCacheSaver(
    private val host: AuthRouter,
    private val url: String,
) {
    suspend fun save(): File? {
        // Without a current activity there is no context for loading or for a cache directory, so
        // the method returns null.
        val context = (host.activitySource as ActivityProvider).currentActivity() ?: return null
        return try {
            val request = PurchaseRequest.Builder(context).apply {
                data = url
            }.build()
            val bitmap = when (val result = (ImageLoaders.get(context) as PurchaseOwner).execute(request)) {
                is LoadSuccess -> UiUtils.toBitmap(result.image)

                else -> {
                    Timber.w("Failed to download image from $url")
                    return null
                }
            }
            // Each call creates a new, uniquely named file, and nothing here deletes it.
            val file = File.createTempFile("image_lab_", ".png", context.cacheDir)
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            file
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to download image from $url")
            null
        }
    }
}
