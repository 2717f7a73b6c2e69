/*
 * Captures a draw layer offscreen by rendering it through a hardware canvas into a one-image
 * ImageReader and suspending until that frame arrives. The layer's packed size supplies the
 * reader's width and height, and the reader is closed once the image has been converted.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.media.Image
import android.media.ImageReader
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Draws the layer into an image reader's surface and returns the captured bitmap.
 */
object BitmapCapturer : LayerCapturer {

    override suspend fun capture(layer: DrawLayer): Bitmap {
        val size = layer.size
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        val imageReader = ImageReader.newInstance(
            (size shr 32).toInt(),
            (size and 0xFFFFFFFFL).toInt(),
            PixelFormat.RGBA_8888,
            1
        )

        return imageReader.use { reader ->
            val image = suspendCancellableCoroutine<Image> {
                reader.setOnImageAvailableListener(
                    { r: ImageReader ->
                        val img = r.acquireLatestImage()
                        // A null acquire is ignored, so the coroutine resumes only once a real
                        // image is available.
                        if (img != null) {
                            it.resume(img)
                        }
                    },
                    HandlerFactory.create(looper)
                )
                val surface = reader.surface
                val canvas = surface.lockHardwareCanvas()
                try {
                    // Clearing first makes every pixel the layer leaves untouched transparent.
                    canvas.drawColor(ColorRgba.Transparent.toArgbInt(), PorterDuff.Mode.CLEAR)
                    layer.draw(CanvasWrapper().apply { nativeCanvas = canvas }, null)
                } finally {
                    surface.unlockCanvasAndPost(canvas)
                }
            }

            // Convert the image delivered by the reader into a bitmap.
            ImageConversions.toBitmap(image)
        }
    }
}
