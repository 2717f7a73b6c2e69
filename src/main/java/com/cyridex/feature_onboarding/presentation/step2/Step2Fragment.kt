/*
 * Builds the second onboarding screen: icons on three buttons, faded backgrounds on three views,
 * and one annotated link in the description text. initViews runs the three setup helpers once.
 * onResume replays a staggered slide-in of three view groups each time the screen resumes. Layout
 * views come from the view binding, and state comes from a Koin-provided Step2ViewModel.
 */
package com.cyridex.feature_onboarding.presentation.step2

import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_onboarding.R
import com.cyridex.feature_onboarding.databinding.FragmentStep2Binding
import com.cyridex.lib_base.presentation.BaseFragment
import app.util.DensityUtils.dp
import graphics.FadeDrawable
import org.koin.androidx.viewmodel.ext.android.viewModel

class Step2Fragment :
    BaseFragment<Step2ViewModel.ViewState, Step2ViewModel.Action>(
        R.layout.fragment_step2
    ) {

    override val binding by viewBinding<FragmentStep2Binding>(
        CreateMethod.BIND
    )
    override val viewModel: Step2ViewModel by viewModel()

    /**
     * The helpers touch separate views, so their order does not matter. They need the binding,
     * which is why they run after super.initViews.
     */
    override fun initViews() {
        super.initViews()
        setupIcons()
        setupBackgrounds()
        setupLinks()
    }

    fun setupLinks(): Unit = with(binding) {
        descriptionText.apply {
            // Annotation spans only survive in the styled text that getText returns, not in a
            // plain String.
            val text = getText(R.string.linksText) as SpannedString
            val annotations = text.getSpans(0, text.length, Annotation::class.java)
            // A SpannedString cannot be changed, so spans go onto a builder copy. Offsets read
            // from the original still match, because both hold the same characters.
            val spannableString = SpannableStringBuilder(text)
            annotations.forEach {
                val start = text.getSpanStart(it)
                val end = text.getSpanEnd(it)
                when {
                    // Only annotations with key "id" and value "ai" become links. Any other
                    // annotation is copied through unchanged.
                    it.key == "id" && it.value == "ai" -> {
                        val span = LinkSpan(text, start, end)
                        spannableString.setSpan(span, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            setText(spannableString)
        }
    }

    fun setupIcons(): Unit = with(binding) {
        button1.apply {
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_1)
            if (icon != null) {
                // setCompoundDrawables uses the drawable's own bounds and does not measure it.
                // Without setBounds the icon would have zero size. The second button's icon is
                // 22×20 dp, while the other two are 20×20.
                icon.setBounds(0, 0, dp(20), dp(20))
                setCompoundDrawables(icon, null, null, null)
            }
        }
        button2.apply {
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_2)
            if (icon != null) {
                icon.setBounds(0, 0, dp(22), dp(20))
                setCompoundDrawables(icon, null, null, null)
            }
        }
        button3.apply {
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_3)
            if (icon != null) {
                icon.setBounds(0, 0, dp(20), dp(20))
                setCompoundDrawables(icon, null, null, null)
            }
        }
    }

    fun setupBackgrounds() = with(binding) {
        // Colors and stops pair by index: transparent at 0, black from 0.25 to 0.75, and
        // transparent again at 1. All three views get identical arguments.
        fadeView1.background = FadeDrawable(
            intArrayOf(
                0,
                Color.BLACK,
                Color.BLACK,
                0
            ),
            floatArrayOf(0f, 0.25f, 0.75f, 1f),
            dp(12),
            dp(8),
        )
        fadeView2.background = FadeDrawable(
            intArrayOf(
                0,
                Color.BLACK,
                Color.BLACK,
                0
            ),
            floatArrayOf(0f, 0.25f, 0.75f, 1f),
            dp(12),
            dp(8),
        )
        fadeView3.background = FadeDrawable(
            intArrayOf(
                0,
                Color.BLACK,
                Color.BLACK,
                0
            ),
            floatArrayOf(0f, 0.25f, 0.75f, 1f),
            dp(12),
            dp(8),
        )
    }

    override fun onResume() {
        super.onResume()
        animateGroupsIn()
    }

    fun animateGroupsIn() = with(binding) {
        // Only group1 is hidden first. It is shown again inside the loop, after its views have
        // been moved off screen.
        group1.isVisible = false
        group1.referencedIds.forEach { id ->
            val view = root.findViewById<View>(id)
            // The offset is one full screen width, so each view starts fully outside the screen on
            // the left and slides back to its laid-out spot.
            val startX = -resources.displayMetrics.widthPixels.toFloat()
            val endX = 0f
            view.translationX = startX

            group1.isVisible = true
            val animator = ObjectAnimator.ofFloat(view, "translationX", startX, endX)
            animator.duration = 500
            animator.startDelay = 0L
            animator.start()
        }

        group2.referencedIds.forEach { id ->
            val view = root.findViewById<View>(id)
            // A positive offset makes group2 enter from the right, the opposite side from groups 1
            // and 3.
            val startX = resources.displayMetrics.widthPixels.toFloat()
            val endX = 0f
            view.translationX = startX

            group2.isVisible = true
            val animator = ObjectAnimator.ofFloat(view, "translationX", startX, endX)
            animator.duration = 500
            // Delays of 0, 200 and 400 ms with 500 ms durations make the groups overlap, and the
            // last one settles at 900 ms.
            animator.startDelay = 200L
            animator.start()
        }

        group3.referencedIds.forEach { id ->
            val view = root.findViewById<View>(id)
            val startX = -resources.displayMetrics.widthPixels.toFloat()
            val endX = 0f
            view.translationX = startX

            group3.isVisible = true
            val animator = ObjectAnimator.ofFloat(view, "translationX", startX, endX)
            animator.duration = 500
            animator.startDelay = 400L
            animator.start()
        }
    }
}
