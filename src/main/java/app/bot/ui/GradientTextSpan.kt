/*
 * Colors the spanned characters with the given LinearGradient by setting it as the text paint's
 * shader.
 */
package app.bot.ui

import android.graphics.LinearGradient
import android.text.TextPaint
import android.text.style.CharacterStyle

class GradientTextSpan(
    private val gradient: LinearGradient,
) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.shader = gradient
    }
}
