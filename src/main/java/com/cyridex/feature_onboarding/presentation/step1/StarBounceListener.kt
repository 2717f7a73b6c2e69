/*
 * When a star's grow animation ends, these listeners shrink that star back to scale 1 over 100 ms.
 * Each subclass picks one star from the fragment's binding.
 */
package com.cyridex.feature_onboarding.presentation.step1

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

/**
 * Settles a star back to its normal size once its pulse has grown it.
 */
open class StarBounceListener(
    private val fragment: Step1Fragment,
    private val star: (Step1Fragment) -> ImageView,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Once the fragment is detached its views may be gone, so nothing is animated.
        if (!fragment.isAdded) return
        // setListener(null) clears this listener from the view's animator, so the end of the
        // settle animation does not call it again.
        star(fragment).animate().scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(100).setListener(null).start()
    }
}

class Star1BounceListener(fragment: Step1Fragment) : StarBounceListener(fragment, { it.binding.star1 })
class Star2BounceListener(fragment: Step1Fragment) : StarBounceListener(fragment, { it.binding.star2 })
class Star3BounceListener(fragment: Step1Fragment) : StarBounceListener(fragment, { it.binding.star3 })
class Star4BounceListener(fragment: Step1Fragment) : StarBounceListener(fragment, { it.binding.star4 })
class Star5BounceListener(fragment: Step1Fragment) : StarBounceListener(fragment, { it.binding.star5 })
