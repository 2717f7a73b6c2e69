/*
 * When an observed animation ends, this listener restarts the held animator after a two-second
 * pause, which gives a looping animation with a gap between runs.
 */
package com.cyridex.feature_onboarding.presentation.step1

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PoweredByGptAnimatorListener(
    private val fragment: Step1Fragment,
    private val animator: ValueAnimator
): Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // The view lifecycle scope cancels the pending restart if the fragment's view is destroyed
        // during the delay.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(2000L)
            animator.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
