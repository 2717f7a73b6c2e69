/*
 * A character style that paints the text it covers with a gradient by setting the given
 * LinearGradient as the paint shader; every mode value takes the same path.
 */
package app.onboarding.banner

import android.graphics.LinearGradient
import android.text.TextPaint
import android.text.style.CharacterStyle

class GradientTextSpan(private val gradient: LinearGradient, private val mode: Int) :
        CharacterStyle() {
    override fun updateDrawState(paint: TextPaint) {
        when (mode) {
            0 -> paint.setShader(this.gradient)
            1 -> paint.setShader(this.gradient)
            else -> paint.setShader(this.gradient)
        }
    }
}
