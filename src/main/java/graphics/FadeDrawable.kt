/*
 * Draws a horizontal gradient band with rounded corners, building the rect and shader from the
 * current bounds on every draw so that it follows size changes; alpha and colour filter go to the
 * one shared Paint.
 */
package graphics

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * A rounded band filled left to right with [colors] at [positions], inset vertically by [inset].
 */
class FadeDrawable(
    private val colors: IntArray,
    private val positions: FloatArray,
    private val cornerRadius: Int,
    private val inset: Int,
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        // Only top and bottom are inset: bounds 0,0 to 200,40 with inset 4 give a band from y 4 to
        // y 36 across the full width.
        val rect = RectF(bounds.left.toFloat(), bounds.top + inset.toFloat(), bounds.right.toFloat(), bounds.bottom - inset.toFloat())
        // LinearGradient needs colors and positions to be the same length.
        paint.shader = LinearGradient(rect.left, 0f, rect.right, 0f, colors, positions, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
