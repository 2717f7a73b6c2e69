package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.ByteArrayOutputStream
import java.io.InputStream

/** Decodes and reworks the app's stored pictures. */
class BitmapProcessor {
    /** The picture in the stream that [open] gives, or null when it holds none. */
    fun decode(open: () -> InputStream): Bitmap? = open().use(BitmapFactory::decodeStream)

    /**
     * The picture that [dataSourceCreator] gives, scaled down so that its longest side is at most
     * [expectedFinalSize], turned clockwise by [additionalRotation] degrees and written as JPEG at
     * [quality]; empty when the stream holds no picture. Each call of [dataSourceCreator] must
     * open a fresh stream: the bounds and the pixels are read apart.
     */
    fun resize(
        expectedFinalSize: Int,
        dataSourceCreator: () -> InputStream?,
        additionalRotation: Int,
        quality: Int,
    ): ByteArray {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        dataSourceCreator()?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val longestSide = maxOf(bounds.outWidth, bounds.outHeight)
        if (longestSide <= 0) return ByteArray(0)
        var sampleSize = 1
        while (longestSide / (sampleSize * 2) >= expectedFinalSize) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val decoded = dataSourceCreator()?.use { BitmapFactory.decodeStream(it, null, options) } ?: return ByteArray(0)
        val scale = minOf(1f, expectedFinalSize.toFloat() / maxOf(decoded.width, decoded.height))
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postRotate(additionalRotation.toFloat())
        }
        val result = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        return ByteArrayOutputStream().use { output ->
            result.compress(Bitmap.CompressFormat.JPEG, quality, output)
            output.toByteArray()
        }
    }
}
