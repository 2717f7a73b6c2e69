package ui.counter

import android.animation.ValueAnimator
import com.cyridex.feature_free_messages.presentation.view.CounterView

/**
 * Mode 0 is for animators that change the counter's measured size; other modes suit value changes
 * that leave its bounds fixed.
 */
class CounterUpdateListener(val view: CounterView, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Mode 0 animates the counter's size, any other mode only its drawing
        when (mode) {
            0 -> view.requestLayout()
            else -> view.invalidate()
        }
    }
}
