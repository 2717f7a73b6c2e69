/*
 * Classifies an image as landscape, portrait or square from its width-to-height ratio, and falls
 * back to square when the size cannot be read.
 */
package unnamed

import android.net.Uri

class ImageOrientationResolver(
    private val dimensionsProvider: ImageSizeProvider,
) {

    fun resolveOrientation(uri: Uri): ImageReference {
        val (width, height) = dimensionsProvider.readSize(uri.toString())
            ?: return ImageReference.SQUARE

        // For example, 1200 by 900 gives 1.33, which is landscape, while 900 by 1000 gives 0.9,
        // which stays square.
        val ratio = width.toFloat() / height

        return when {
            ratio > 1.2f -> ImageReference.LANDSCAPE
            ratio < 0.83f -> ImageReference.PORTRAIT
            else -> ImageReference.SQUARE
        }
    }

    companion object
}
