/*
 * Acts as an animator update callback that, on every frame, paints a fresh bitmap the size of the
 * fragment's animatedBackgroundView and sets it as that view's background. Each bitmap is a
 * rounded shape filled with the background paint. A narrow gradient band is then drawn over it,
 * placed by the animator's current value, so successive frames move the band across the view. The
 * shared gradientPaint gets a new shader on every frame.
 */
package app.onboarding.animation

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
import app.util.DensityUtils
import com.cyridex.feature_onboarding.presentation.step1.Step1Fragment

class GradientWaveUpdateListener(
    val fragment: Step1Fragment,
    val backgroundPaint: Paint,
    val gradientPaint: Paint,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        with(fragment.binding) {
            // The cast assumes the animator produces Float values.
            val offset = it.animatedValue as Float
            // Update the background View with the created Bitmap
            val bitmap =
                animatedBackgroundView.run {
                    // Returning null before the view has been measured avoids creating a
                    // zero-sized bitmap, which would throw; the current background then stays as
                    // it is.
                    if (width == 0 || height == 0) return@run null

                    val bitmap = createBitmap(width, height)
                    val canvas = Canvas(bitmap)

                    val clipPath =
                        Path().apply {
                            // The radii come in x,y pairs for the top-left, top-right,
                            // bottom-right and bottom-left corners, so three corners are rounded
                            // by 8 dp and the bottom-left corner stays square.
                            val radii =
                                floatArrayOf(
                                    DensityUtils.dpToPx(8),
                                    DensityUtils.dpToPx(8),
                                    DensityUtils.dpToPx(8),
                                    DensityUtils.dpToPx(8),
                                    DensityUtils.dpToPx(8),
                                    DensityUtils.dpToPx(8),
                                    DensityUtils.dpToPx(0),
                                    DensityUtils.dpToPx(0),
                                )
                            addRoundRect(
                                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                                radii,
                                Path.Direction.CW,
                            )
                        }

                    // Draw the background
                    canvas.drawPath(clipPath, backgroundPaint)

                    val duration = DensityUtils.dpToPx(72)
                    // The band starts one band-width to the left of the view and moves over width
                    // plus two band-widths. For example, with a width of 1000 px and a band of 200
                    // px, offset 0 gives x 200 to 0, which lies just off the left edge. Offset 0.5
                    // gives 500 to 700. Offset 1 gives 1200 to 1400, past the right edge.
                    val progress = -duration + (width + 2 * duration) * offset

                    // Transparent ends with CLAMP leave everything outside the band transparent,
                    // so only the band shows over the background fill.
                    gradientPaint.shader =
                        LinearGradient(
                            progress,
                            0f,
                            progress + duration,
                            0f,
                            intArrayOf(
                                Color.TRANSPARENT,
                                Color.parseColor("#35f2cf"),
                                Color.TRANSPARENT,
                            ),
                            null,
                            Shader.TileMode.CLAMP,
                        )

                    // Filling the same rounded path keeps the band inside the background's rounded
                    // outline.
                    canvas.drawPath(clipPath, gradientPaint)

                    return@run bitmap
                }?.toDrawable(fragment.resources)

            if (bitmap != null) animatedBackgroundView.background = bitmap
        }
    }
}
