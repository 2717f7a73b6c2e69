/*
 * Decodes images through a stream opener, optionally shrinks them so the longest side equals a
 * limit, then applies an optional matrix and compresses the result. decodeSampled reads only the
 * bounds first, picks a power-of-two sample size, decodes, and then scales exactly.
 * transformAndCompress builds on decodeSampled. The opener is called once per pass, so it must
 * return a fresh stream positioned at the start each time.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.core.graphics.scale
import app.bitmap.ProcessBitmapResult
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.math.max
import kotlin.math.roundToInt

internal class BitmapDecoder {

    suspend fun decodeFromStream(open: suspend () -> InputStream?): Bitmap? {
        open().use { stream ->
            return BitmapFactory.decodeStream(stream)
        }
    }

    suspend fun decodeSampled(
        open: suspend () -> InputStream?,
        desiredMaxSize: Int?,
    ): Bitmap? {
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, and the
        // same options object is reused for the real decode.
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open().use { s -> BitmapFactory.decodeStream(s, null, opts) }
        if (desiredMaxSize == null || (opts.outWidth <= desiredMaxSize && opts.outHeight <= desiredMaxSize)) {
            return decodeFromStream(open)
        }
        val max = desiredMaxSize
        var sampleSize = 1
        val origW = opts.outWidth
        val origH = opts.outHeight
        if (origW > max || origH > max) {
            // Grow the power-of-two sample size while both halved sides stay at least the target size
            val halfW = origW / 2
            val halfH = origH / 2
            // Example: 4000x3000 with max 1000 gives halves of 2000 and 1500. At sample size 2
            // these become 1000 and 750, which fails, so sampleSize stays 2 and the decode yields
            // about 2000x1500.
            while (halfW / sampleSize >= max && halfH / sampleSize >= max) {
                sampleSize *= 2
            }
        }
        opts.inSampleSize = sampleSize
        opts.inJustDecodeBounds = false

        return open().use { stream ->
            val decoded = BitmapFactory.decodeStream(stream, null, opts)
            if (decoded == null || decoded.width <= 0 || decoded.height <= 0) return@use null
            // Scales the longest side to exactly max, so 2000x1500 becomes 1000x750.
            val scale = max.toFloat() / max(decoded.width, decoded.height)
            val targetW = (decoded.width * scale).roundToInt()
            val targetH = (decoded.height * scale).roundToInt()
            decoded.scale(targetW, targetH, true)
        }
    }

    suspend fun transformAndCompress(
        maxDim: Int?,
        matrix: Matrix?,
        format: Bitmap.CompressFormat,
        quality: Int,
        open: suspend () -> InputStream?,
    ): ProcessBitmapResult? {
        val sampled = decodeSampled(open, maxDim)
        // With no matrix or no decoded bitmap, this falls back to the sampled bitmap, which is
        // null only when decoding failed.
        val transformed = matrix?.let {
            sampled?.let { bitmap ->
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, it, true)
            }
        } ?: sampled

        return transformed?.let { bmp ->
            val out = ByteArrayOutputStream()
            // The reported size comes from the transformed bitmap, so a 90-degree rotation swaps
            // width and height.
            bmp.compress(format, quality, out)
            ProcessBitmapResult(
                bytes = out.toByteArray(),
                width = bmp.width,
                height = bmp.height,
            )
        }
    }
}
