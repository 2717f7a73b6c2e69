/*
 * Draws one rounded bar per step, where the selected bar is wider and has the active colour.
 * Assigning selectedStep clamps the value, remembers the old index and starts a 200 ms animator;
 * each animator update redraws the view. While the animator is started, onDraw grows and tints the
 * new bar and shrinks and fades the old one. The clamp uses the totalSteps value at the time of
 * assignment, and totalSteps also sets the measured width.
 */
package com.cyridex.feature_onboarding.presentation.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.cyridex.feature_onboarding.R
import app.util.DensityUtils.dpToPx

/**
 * Custom view for indicating current step with animation.
 */
internal class StepperView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Index of currently selected step.
     */
    var selectedStep: Int = 0
        set(value) {
            // Keeps the index in 0..totalSteps-1. For example, with 4 steps an input of 7 becomes
            // 3 and -2 becomes 0.
            val newValue = when {
                value < 0 -> 0
                value > totalSteps - 1 -> totalSteps - 1
                else -> value
            }
            // Setting the same index again, after clamping, does nothing and replays no animation.
            if (field == newValue) return

            previousStep = field
            field = newValue

            animator.start()
        }

    /**
     * Total amount of available steps.
     */
    var totalSteps: Int = 4
        set(value) {
            field = value
            // The count changes the width, so the view is measured again as well as redrawn.
            requestLayout()
            invalidate()
        }

    /**
     * The value -1 matches no bar, so before the first change only the selected bar is drawn
     * differently.
     */
    private var previousStep: Int = -1

    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.steps_inactive)
    }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.steps_active)
    }
    /**
     * The growing bar and the shrinking bar each get their own paint, because both colours change
     * on every frame.
     */
    private val activeFadePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val previousFadePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 200L
        addUpdateListener { invalidate() }
    }
    private val colorEvaluator = ArgbEvaluator()

    override fun onDraw(canvas: Canvas) {
        var x = 0f
        for (i in 0 until totalSteps) {
            val width = when {
                // When idle, the bars are static: with the default sizes the selected bar is 16 dp
                // wide and every other bar is 6 dp.
                !animator.isStarted -> if (i == selectedStep) {
                    activeWidth
                } else {
                    inactiveWidth
                }

                i == selectedStep -> {
                    // At animated value 0.5 this gives 6 + 10 × 0.5 = 11 dp, while the previous
                    // bar gives 16 − 5 = 11 dp. Their sum stays at 22 dp, so the row keeps its
                    // width during the animation.
                    inactiveWidth + (activeWidth - inactiveWidth) * (animator.animatedValue as Float)
                }

                i == previousStep -> {
                    activeWidth - (activeWidth - inactiveWidth) * (animator.animatedValue as Float)
                }

                else -> inactiveWidth
            }

            val bar = when {
                !animator.isStarted -> if (i == selectedStep) {
                    activePaint
                } else {
                    inactivePaint
                }

                i == selectedStep -> activeFadePaint.apply {
                    color = colorEvaluator.evaluate(
                        animator.animatedFraction,
                        inactivePaint.color,
                        activePaint.color,
                    ) as Int
                }

                i == previousStep -> previousFadePaint.apply {
                    color = colorEvaluator.evaluate(
                        animator.animatedFraction,
                        activePaint.color,
                        inactivePaint.color,
                    ) as Int
                }

                else -> inactivePaint
            }

            canvas.drawRoundRect(
                x,
                0f,
                x + width,
                barHeight,
                cornerRadius,
                cornerRadius,
                bar,
            )

            x += width
            // A gap is added only between bars, never after the last one, which matches onMeasure.
            if (i != totalSteps - 1) {
                x += gap
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is one active bar, plus the inactive bars, plus the gaps between them. With 4
        // steps that is 3×4 + 3×6 + 16 = 46 dp. The parent's measure specs are ignored.
        val width = gap * (totalSteps - 1) + inactiveWidth * (totalSteps - 1) + activeWidth
        setMeasuredDimension(
            width.toInt(),
            barHeight.toInt(),
        )
    }

    companion object {
        /**
         * These pixel sizes are computed once, when the companion object is first used.
         */
        private val gap = dpToPx(4).toFloat()
        private val activeWidth = dpToPx(16).toFloat()
        private val inactiveWidth = dpToPx(6).toFloat()
        private val barHeight = dpToPx(6).toFloat()
        private val cornerRadius = dpToPx(3).toFloat()
    }
}
