/*
 * Presents the onboarding continue button: it inflates its own layout into itself, gives itself a
 * gradient background, and starts a looping sideways nudge of the icon when it is constructed. The
 * text property keeps the inflated label in step with what is assigned.
 */
package com.cyridex.feature_onboarding.presentation.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyridex.feature_onboarding.R
import com.cyridex.feature_onboarding.databinding.ViewContinueButtonBinding
import app.util.DensityUtils

/**
 * Custom view for continue button with animation.
 */
internal class ContinueButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the layout's children directly to this
     * ConstraintLayout, so binding.root is this view itself.
     */
    private val binding: ViewContinueButtonBinding =
        ViewContinueButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Text shown on button.
     */
    var text: CharSequence = binding.labelText.text
        set(value) {
            // The getter returns this field, not the label, so text set directly on labelText is
            // not seen here; the initial value is whatever the layout put in the label.
            field = value
            binding.labelText.text = value
        }

    init {
        binding.root.background = ContextCompat.getDrawable(
            context,
            R.drawable.background_button_gradient,
        )

        startTranslationAnimation()
    }

    private fun startTranslationAnimation() {
        // The icon moves between 0 and 8 dp, converted to pixels for translationX.
        val translationRange = DensityUtils.dpToPx(8).toFloat()

        val animator = ObjectAnimator.ofFloat(
            binding.iconView,
            "translationX",
            0f,
            translationRange,
        ).apply {
            // Each leg takes one second, and REVERSE with INFINITE makes it glide out and back
            // forever: one full 0 → 8 dp → 0 cycle takes two seconds.
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }

        animator.start()
    }
}
