/*
 * Holds processed bitmap bytes together with the image's width and height.
 */
package unnamed

data class ProcessBitmapResult(
    val bytes: ByteArray,
    val width: Int,
    val height: Int
)
