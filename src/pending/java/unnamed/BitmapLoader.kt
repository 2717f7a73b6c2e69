/*
 * Decodes images from a stream producer in two passes. A bounds-only pass reads the dimensions,
 * then a freshly opened stream is decoded with a power-of-two sample size. encodeBitmap builds on
 * decodeScaled, optionally applies a matrix, and compresses the result to bytes. The producer must
 * yield a new readable stream on every call.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.ByteArrayOutputStream
import java.util.Objects
import kotlin.math.max
import kotlin.math.roundToInt

class BitmapLoader : BitmapSource {

    companion object {
        /**
         * Starts at 1 and doubles while both halved sides stay at or above reqSize. For example,
         * 4000x3000 with reqSize 1000 passes at 1 and fails at 2 because 1500/2 is 750, so it
         * returns 2. A 5000x500 image returns 1 because its short side never qualifies.
         */
        fun calculateInSampleSize(options: BitmapFactory.Options, reqSize: Int): Int {
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1

            if (height > reqSize || width > reqSize) {
                val halfHeight = height / 2
                val halfWidth = width / 2
                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while (halfHeight / inSampleSize >= reqSize &&
                    halfWidth / inSampleSize >= reqSize
                ) {
                    inSampleSize *= 2
                }
            }
            return inSampleSize
        }
    }

    private suspend fun decodeSampled(
        producer: BitmapProducer
    ): Bitmap? {
        val options = BitmapFactory.Options()
        // This pass only fills outWidth and outHeight; it consumes the stream, so the real decode
        // opens another one.
        options.inJustDecodeBounds = true
        producer().use { s -> BitmapFactory.decodeStream(s, null, options) }

        // No exact scaling follows, so a 10000-pixel square decodes at 5000, which is above 4096.
        options.inSampleSize = calculateInSampleSize(options, 4096)
        options.inJustDecodeBounds = false

        return producer().use { s -> BitmapFactory.decodeStream(s, null, options) }
    }

    /**
     * Returns null when decoding fails, and the native size when maxSize is null or the image
     * already fits.
     */
    private suspend fun decodeScaled(
        producer: BitmapProducer,
        maxSize: Int?
    ): Bitmap? {

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        producer().use { s -> BitmapFactory.decodeStream(s, null, options) }

        // Cheap sampling comes first, then exact scaling so that the longer side equals maxSize.
        // For example, 4000x3000 with maxSize 1000 samples to 2000x1500, and a scale of 0.5 then
        // gives 1000x750.
        if (maxSize != null && (options.outWidth > maxSize || options.outHeight > maxSize)) {
            options.inSampleSize = calculateInSampleSize(options, maxSize)
            options.inJustDecodeBounds = false

            // A decoded bitmap with a zero side becomes null before scale is computed.
            val setup = producer().use { s ->
                BitmapFactory.decodeStream(s, null, options)
            }?.takeIf { it.width > 0 && it.height > 0 }
                ?.let { bitmap ->
                    val scale = maxSize.toFloat() / max(bitmap.width, bitmap.height)
                    val w = (bitmap.width * scale).roundToInt()
                    val h = (bitmap.height * scale).roundToInt()
                    Bitmap.createScaledBitmap(
                        bitmap,
                        w,
                        h,
                        true,
                    )
                }
            return setup
        }
        // inSampleSize keeps its default, so the image decodes at full resolution.
        options.inJustDecodeBounds = false

        return producer().use { s ->
            BitmapFactory.decodeStream(s, null, options)
        }
    }

    /**
     * The reported width and height come from the transformed bitmap, so a 90-degree rotation
     * swaps them.
     */
    internal suspend fun encodeBitmap(
        size: Int?,
        transform: Matrix?,
        format: Bitmap.CompressFormat,
        quality: Int,
        producer: BitmapProducer
    ): ProcessBitmapResult? {
        val bitmap = decodeScaled(producer, size)?.let {
            transform?.let { t ->
                Bitmap.createBitmap(it, 0, 0, it.width, it.height, t, true)
            } ?: it
        }
        return if (bitmap != null) {
            ByteArrayOutputStream().run {
                bitmap.compress(format, quality, this)
                toByteArray().let {
                    ProcessBitmapResult(
                        bitmap = Objects.requireNonNull(it),
                        width = bitmap.width,
                        height = bitmap.height
                    )
                }
            }
        } else null
    }
}
