package app.ui.counter

import android.animation.ValueAnimator
import com.cyridex.feature_free_messages.presentation.view.CounterView

/**
 * Runs on every animation frame, so kind decides per frame whether the counter is re-measured or
 * only redrawn.
 */
internal class CounterAnimationListener(
    private val counterView: CounterView,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // kind 0 re-measures the counter, any other kind only redraws it
        when (kind) {
            0 -> counterView.requestLayout()
            else -> counterView.invalidate()
        }
    }
}
