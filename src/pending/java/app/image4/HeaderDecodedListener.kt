/*
 * Sets up an Android ImageDecoder once the image header has been read, following the options of
 * the task's request. It works out a target size from the source size and the request. It marks
 * the shared flag when the image is being shrunk, and it sets the allocator, memory policy, color
 * space and alpha handling. The flag is written here during decoding and read by the task after
 * decodeBitmap returns.
 */
package app.image4

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import app.decodeutils.ConfigValueUtils
import app.images.RequestOptions
import app.math.DpUtil
import app.request.ImageKeys
import app.request.ImageOptions
import app.sizing.Size2
import app.sizing.SizeMode
import kotlin.jvm.internal.Ref

class HeaderDecodedListener(
    private val task: ImageDecodeTask,
    private val isSampled: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val imageRequest = task.request
        val size = info.size
        // the target size comes packed: width in the high, height in the low 32 bits
        val dstSize = ConfigValueUtils.computeTargetSize(size.width, size.height, imageRequest.size, imageRequest.scale, RequestOptions.get(imageRequest, ImageKeys.SIZE) as Size2)
        val dstWidth = (dstSize shr 32).toInt()
        val dstHeight = (dstSize and 0xffffffffL).toInt()
        // Skipped when the header gives no usable size or already matches the target, so the flag
        // then stays false.
        if (size.width > 0 && size.height > 0 && (size.width != dstWidth || size.height != dstHeight)) {
            val multiplier = ConfigValueUtils.computeScaleFactor(size.width, size.height, dstWidth, dstHeight, imageRequest.scale)
            // Below 1.0 means downscaling; for example, 4000x3000 aimed at 1000x750 gives 0.25.
            val sampled = multiplier < 1.0
            isSampled.element = sampled
            // Upscaling is applied only in EXACT mode; otherwise the natural size is kept. With
            // 0.25, the decoder is set to 1000x750.
            if (sampled || imageRequest.sizeMode == SizeMode.EXACT) {
                decoder.setTargetSize(DpUtil.roundToInt(size.width * multiplier), DpUtil.roundToInt(multiplier * size.height))
            }
        }
        decoder.setOnPartialImageListener(PartialImageListener())
        // 3 is ImageDecoder's hardware allocator and 1 its software one, chosen to match the
        // requested bitmap config.
        decoder.setAllocator(if (ImageOptions.config(imageRequest) == Bitmap.Config.HARDWARE) 3 else 1)
        decoder.setMemorySizePolicy(if (!(RequestOptions.get(imageRequest, ImageOptions.LOW_RAM_DISABLED) as Boolean)) 1 else 0)
        if (RequestOptions.get(imageRequest, ImageOptions.COLOR_SPACE) as ColorSpace? != null) {
            decoder.setTargetColorSpace(RequestOptions.get(imageRequest, ImageOptions.COLOR_SPACE) as ColorSpace)
        }
        // Unpremultiplied pixels are required only when the request turns premultiplied alpha off.
        decoder.setUnpremultipliedRequired(!(RequestOptions.get(imageRequest, ImageOptions.PREMULTIPLIED_ALPHA) as Boolean))
    }
}
