/*
 * Paints a character range with a vertical two-color linear gradient by putting a new shader on
 * the TextPaint each time the draw state is updated. The gradient's length comes from the measured
 * bounds of the text between start and end.
 */
package app.text

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.CharacterStyle

class GradientTextSpan(
    val text: SpannedString,
    val start: Int,
    val end: Int,
    val variant: Int
) : CharacterStyle() {

    override fun updateDrawState(tp: TextPaint) {
        when (variant) {
            0 -> {
                val bounds = Rect()
                // start and end index into text.toString(), so they must satisfy 0 <= start <= end
                // <= length, or getTextBounds throws.
                tp.getTextBounds(text.toString(), start, end, bounds)
                // The gradient runs from y equal to the bounds height up to y 0; for bounds 30 px
                // tall, y 30 gets the first color and y 0 the second, and CLAMP extends the edge
                // colors past that span.
                tp.shader = LinearGradient(
                    0f,
                    bounds.height().toFloat(),
                    0f,
                    0f,
                    intArrayOf(
                        Color.parseColor("#0fbf89"), // green
                        Color.parseColor("#22e1be")  // turquoise
                    ),
                    null,
                    Shader.TileMode.CLAMP
                )
            }

            else -> {
                val bounds = Rect()
                tp.getTextBounds(text.toString(), start, end, bounds)
                tp.shader = LinearGradient(
                    0f,
                    bounds.height().toFloat(),
                    0f,
                    0f,
                    intArrayOf(
                        Color.parseColor("#0fbf89"), // green
                        Color.parseColor("#22e1be")  // turquoise
                    ),
                    null,
                    Shader.TileMode.CLAMP
                )
            }
        }
    }
}
