/*
 * Applies each rounded-corner transformation in turn to a request's drawable, then returns a new
 * ImageLoader.Output that keeps the request's fromMemory, source and cacheKey. A BitmapDrawable
 * whose config is in ChatViewModel3.supportedConfigs is used as is. Any other drawable is first
 * turned into a bitmap by BitmapConfigConverter, using the options' config, size, scale and
 * upscale setting. Each pass draws the current bitmap into a new bitmap, fills a rounded rectangle
 * with it, scales it to cover the target and centres it. That output becomes the next pass's
 * input, and ComposeUtils.ensureActive is called after every pass.
 */
package unnamed

import app.system.ContextProvider
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable

import kotlinx.coroutines.CoroutineScope

internal class RoundedBitmapTransformer(
    private val imageLoader: ImageLoader,
    private val request: ImageLoader.Output,
    private val options: ImageOptions,
    private val transformations: List<BitmapTransformation>,
    private val callbacks: Callbacks,
    private val context: ContextProvider,
) {

    suspend fun transform(coroutineScope: CoroutineScope): ImageLoader.Output {
        var bitmap: Bitmap
        val drawable = request.drawable
        if (drawable is BitmapDrawable &&
            (drawable.bitmap.config ?: Bitmap.Config.ARGB_8888) in ChatViewModel3.supportedConfigs
        ) {
            bitmap = drawable.bitmap
        } else {
            bitmap = BitmapConfigConverter.convert(
                drawable = drawable,
                targetConfig = options.config,
                sizeSpec = options.size,
                scale = options.scale,
                allowUpscale = options.allowUpscale,
            )
        }

        transformations.forEach { transformation ->
            val corners = transformation as RoundedCorners
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

            // Calculate the target size
            val targetSize = when (options.size) {
                // ORIGINAL keeps the current bitmap's size, so a later pass takes the previous
                // output's size.
                SizeSpec.ORIGINAL -> Pair(bitmap.width, bitmap.height)
                else -> {
                    val targetWidth = options.size.width
                    val targetHeight = options.size.height

                    // When a side isn't in pixels, Int.MIN_VALUE is passed for it and one factor
                    // scales both sides, which keeps the aspect ratio; for example, a 400x200
                    // bitmap with a scale of 0.5 gives 200x100.
                    if (
                        targetWidth !is Dimension.PixelDimension ||
                        targetHeight !is Dimension.PixelDimension
                    ) {
                        val scale = ScaleMath.computeScale(
                            sourceWidth = bitmap.width,
                            sourceHeight = bitmap.height,
                            targetWidth = if (targetWidth is Dimension.PixelDimension) {
                                targetWidth.px
                            } else {
                                Int.MIN_VALUE
                            },
                            targetHeight = if (targetHeight is Dimension.PixelDimension) {
                                targetHeight.px
                            } else {
                                Int.MIN_VALUE
                            },
                            contentScale = ScaleType.FILL,
                        )

                        Pair(
                            RoundingUtils.round(bitmap.width * scale),
                            RoundingUtils.round(bitmap.height * scale),
                        )
                    } else {
                        // With both sides in pixels, the output takes exactly that size whatever
                        // the bitmap's aspect ratio.
                        Pair(targetWidth.px, targetHeight.px)
                    }
                }
            }

            val output = Bitmap.createBitmap(
                /* width = */ targetSize.first,
                /* height = */ targetSize.second,
                /* config = */ bitmap.config ?: Bitmap.Config.ARGB_8888,
            )
            val canvas = Canvas(output)
            // Clearing to transparent leaves everything outside the rounded path see-through.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // Convert the source rect and the destination rect into a matrix
            // This will have the effect of scaling to cover the target and center the source bitmap in the
            // target
            val matrix = Matrix()
            val sourceScale = ScaleMath.computeScale(
                sourceWidth = bitmap.width,
                sourceHeight = bitmap.height,
                targetWidth = targetSize.first,
                targetHeight = targetSize.second,
                contentScale = ScaleType.FILL,
            ).toFloat()

            // Example: a 400x200 bitmap into 100x100 with sourceScale 0.5 is 200x100, so dx = (100
            // - 200) / 2 = -50 and dy = 0, which crops 50 px on each side.
            val dx = (targetSize.first - bitmap.width * sourceScale) / 2f
            val dy = (targetSize.second - bitmap.height * sourceScale) / 2f

            matrix.setTranslate(dx, dy)
            // Because the scale is pre-concatenated onto the translation, points are scaled first
            // and then shifted, so dx and dy stay in output pixels and are not scaled.
            matrix.preScale(sourceScale, sourceScale)

            // CLAMP repeats the edge pixels wherever the shader samples outside the bitmap.
            val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            shader.setLocalMatrix(matrix)
            paint.shader = shader

            val boxRect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            val path = Path().apply {
                // The array gives an x and a y radius for each corner, clockwise from top-left;
                // equal pairs make each corner circular.
                addRoundRect(
                    boxRect,
                    floatArrayOf(
                        corners.topLeft,
                        corners.topLeft,

                        corners.topRight,
                        corners.topRight,

                        corners.bottomRight,
                        corners.bottomRight,

                        corners.bottomLeft,
                        corners.bottomLeft,
                    ),
                    Path.Direction.CW,
                )
            }
            // Only pixels inside the path get the shader, so the corners stay transparent.
            canvas.drawPath(path, paint)

            ComposeUtils.ensureActive(coroutineScope.coroutineContext)

            // The next transformation starts from this rounded output, not from the original
            // bitmap.
            bitmap = output
        }

        // Wrapping the bitmap with the app's resources gives the drawable the display density.
        return ImageLoader.Output(
            drawable = BitmapDrawable(context.context.resources, bitmap),
            fromMemory = request.fromMemory,
            source = request.source,
            cacheKey = request.cacheKey,
        )
    }

}
