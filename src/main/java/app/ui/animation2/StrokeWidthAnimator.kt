/*
 * Drives a text field's outline width from a float animator. On each frame the current value,
 * truncated to an int, becomes both the normal and the focused box stroke width, and the fixed
 * stroke color is applied again.
 */
package app.ui.animation2

import android.animation.ValueAnimator
import com.google.android.material.textfield.TextInputLayout

class StrokeWidthAnimator(
    private val layout: TextInputLayout,
    private val strokeColor: Int,
    private val itemCount: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) = when (itemCount) {
        0 -> {
            // The cast requires a float-valued animator, and truncation turns 2.9f into a width of
            // 2.
            animator.animatedValue
                .let { it as Float }
                .toInt()
                .let { animatedWidth ->
                    layout.boxStrokeWidth = animatedWidth
                    layout.boxStrokeWidthFocused = animatedWidth
                    layout.setBoxStrokeColor(strokeColor)
                }
        }

        else -> {
            animator.animatedValue
                .let { it as Float }
                .toInt()
                .let { animatedWidth ->
                    layout.boxStrokeWidth = animatedWidth
                    layout.boxStrokeWidthFocused = animatedWidth
                    layout.setBoxStrokeColor(strokeColor)
                }
        }
    }
}
