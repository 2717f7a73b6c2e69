/*
 * Turns an image behind a content Uri into a JPEG file in the images directory and returns a file
 * Uri for it, or null. Orientation is read from the image metadata first and passed to every
 * compression call. Each call reopens the stream through ContentUriResolver. A second copy is
 * saved in the compressed images directory under the same name only when the configured size and
 * quality are usable. An analytics event records the aspect ratio of the first copy.
 */
package app.image2

import android.graphics.Bitmap
import android.net.Uri
import app.analytics8.AnalyticsHolder
import app.bitmap.ProcessBitmapResult
import app.config.ConfigAdapter
import com.cyridex.lib_config.ConfigKey
import app.image.BitmapDecoder
import app.image.OrientationMatrixLoader
import app.message.MessageCache
import app.system.ContentUriResolver
import app.system.CurrentTimeProvider
import app.tasks.AnalyticsEvent
import app.textfiles.NavGraph
import java.io.File

class ImageUploader(
    private val metaDataProcessor: OrientationMatrixLoader,
    private val bitmapProcessor: BitmapDecoder,
    private val contentDetailsProvider: ContentUriResolver,
    private val currentTimeProvider: CurrentTimeProvider,
    private val imageFilesRepository: MessageCache,
    private val configAdapter: ConfigAdapter,
    private val analyticsAdapter: AnalyticsHolder,
) {
    suspend fun uploadImage(
        uri: Uri,
        compressedFileName: String?,
    ): Uri? {
        // Any exception from decoding, config reads, the cast or file writes becomes null through
        // getOrNull, and each return@runCatching null exits the same way.
        return runCatching {
            val orientationMatrix =
                metaDataProcessor.loadOrientationMatrix {
                    contentDetailsProvider.openInputStream(uri)
                }
            val compressedFile =
                bitmapProcessor.transformAndCompress(
                    1280,
                    orientationMatrix,
                    Bitmap.CompressFormat.JPEG,
                    100,
                ) { contentDetailsProvider.openInputStream(uri) }
                    ?: return@runCatching null

            val activeRatio =
                compressedFile.let { result ->
                    val maxDimension = maxOf(result.height, result.width)
                    val minDimension = minOf(result.height, result.width)
                    // Dividing the longer side by the shorter keeps the ratio at least 1 whatever
                    // the orientation, so 1280x720 and 720x1280 both give 1.7777778; a zero side
                    // gives Infinity or NaN.
                    val aspectRatio = maxDimension.toFloat() / minDimension
                    aspectRatio
                }

            analyticsAdapter.logEvent(
                AnalyticsEvent("image_uploaded_ratio").apply {
                    addParameter("ratio", activeRatio.toString())
                },
            )

            // Missing or empty bytes stop the upload before any file is written.
            val originalBytes =
                compressedFile.bytes?.takeIf { it.isNotEmpty() }
                    ?: return@runCatching null

            val maxSize =
                configAdapter
                    .getLong(ConfigKey.IMAGE_MAX_SIZE)
                    .toInt()

            // A second, size-limited copy is made only when both config values are valid
            var resizedFile: ProcessBitmapResult? = null
            if (maxSize > 0) {
                val quality =
                    configAdapter
                        .getLong(ConfigKey.IMAGE_QUALITY)
                        .toInt()

                if (quality in 0..100) {
                    resizedFile =
                        bitmapProcessor.transformAndCompress(
                            maxSize,
                            orientationMatrix,
                            Bitmap.CompressFormat.JPEG,
                            quality,
                        ) { contentDetailsProvider.openInputStream(uri) }
                }
            }

            val filteredCompressedFile = resizedFile?.bytes?.takeIf { it.isNotEmpty() }

            // This cast requires the cache to also be a NavGraph; if it is not, the
            // ClassCastException is caught and the result is null.
            val repository = imageFilesRepository as NavGraph
            // Without a given name, a millisecond timestamp plus .jpg is used; writeBytes replaces
            // any file that already has that name in either directory.
            val name =
                compressedFileName ?: "${currentTimeProvider.currentTimeMillis()}.jpg"
            val url = File(repository.imagesDir(), name)
            url.writeBytes(originalBytes)

            val orig = Uri.fromFile(url)

            // If this write throws, null is returned even though the original file was already
            // written.
            filteredCompressedFile?.let {
                val history =
                    File(
                        repository.compressedImagesDir(),
                        name,
                    )

                history.writeBytes(it)
            }

            // Only the original's Uri is returned; the compressed copy is found by reusing the
            // same name in the other directory.
            orig
        }.getOrNull()
    }
}
