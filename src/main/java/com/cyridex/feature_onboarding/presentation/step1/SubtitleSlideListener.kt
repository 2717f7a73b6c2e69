package com.cyridex.feature_onboarding.presentation.step1

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Once both subtitles have slid in, the labels, olives and stars make their entrance.
 */
class SubtitleSlideListener(private val fragment: Step1Fragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (fragment.isAdded) fragment.startEntranceAnimations()
    }
}
