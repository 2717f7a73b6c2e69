/*
 * Draws a count of up to two digits as rolling digit columns, showing larger counts as the capped
 * value followed by a plus sign. setCountAnimated stores the old and new count through setCount,
 * then either redraws at once or starts two animators. While startAnimator runs, onMeasure eases
 * the view's size from the old count's text to the new one. While endAnimator runs, onDraw slides
 * each digit column from the old digit to the new one. onMeasure must run before onDraw, because
 * it sets the text width and digit height that drawing uses.
 */
package com.cyridex.feature_free_messages.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.doOnEnd
import app.ui.counter.CounterAnimationListener
import app.util.DensityUtils

class CounterView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DIGIT_TEXT_SIZE.toFloat()
        color = Color.WHITE
    }
    private val maxCount = 99
    /**
     * previousCount is where animations start and count is where they end; a null count draws
     * nothing.
     */
    private var previousCount: Int? = null
    private var count: Int? = null
    private var currentTextWidth = 0
    private var currentTextHeight = 0
    /**
     * digitHeight is the negated ascent, so a baseline at digitHeight puts a digit's top at the
     * view's top; it also spaces the stacked digits.
     */
    private var digitHeight = 0

    private val startAnimator: ValueAnimator = ValueAnimator.ofFloat(1f).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener(CounterAnimationListener(this@CounterView, 0))
    }
    private val endAnimator: ValueAnimator = ValueAnimator.ofFloat(1f).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener(CounterAnimationListener(this@CounterView, 1))

    }

    /**
     * Shifting count into previousCount first means two calls in a row leave the first call's
     * value as the animation start.
     */
    private fun setCount(newCount: Int?) {
        previousCount = count
        count = newCount
    }

    /**
     * Counts above maxCount are measured as the capped text with a plus, so 150 is measured as
     * "99+"; null measures an empty string, giving 0.
     */
    fun measureCountWidth(count: Int?): Int {
        return when {
            (count ?: 0) > maxCount -> textPaint.measureText("${maxCount ?: ""}+")
            else -> textPaint.measureText(count?.toString().orEmpty())
        }.toInt()
    }

    fun setCountAnimated(
        count: Int?,
        animateNumber: Boolean,
        animateWidth: Boolean,
        onEndAnimation: () -> Unit,
    ) {
        // Setting 0 and then the new count leaves previousCount at 0, so the width and digits
        // animate up from zero rather than from the old value.
        if (animateWidth) {
            setCount(0)
            requestLayout()
            invalidate()
            setCount(count)
        } else {
            setCount(count)
        }

        if (animateNumber) {
            // When both old and new counts exceed maxCount, the shown "99+" does not change, so
            // the view only relayouts; onEndAnimation is not called here or when animateNumber is
            // false.
            if ((previousCount ?: 0) > (maxCount ?: 0) && count!! > (maxCount ?: 0)) {
                requestLayout()
                invalidate()
            } else {
                // startAnimator drives the size read in onMeasure and endAnimator drives the digit
                // roll read in onDraw; both run for 500 ms.
                startAnimator.start()
                endAnimator.apply {
                    // Only this call's callback is kept, so an earlier one is not run again.
                    removeAllListeners()
                    doOnEnd { onEndAnimation() }
                    start()
                }
            }
        } else {
            requestLayout()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        count?.let {
            val displayCount = if (it > maxCount) maxCount else it
            val word = displayCount.toString()
            for (i in word.indices) {
                val maxDigit = word[i].digitToInt()

                // All of the digits (on the counter from 0 to 9) must be painted with offset in period of height of the digit number
                // (offset is calculated as (Digit number (0-9) * Height of number) + Height of number)
                val startY = maxDigit * digitHeight + digitHeight
                // The width is split into equal slots, one per digit plus one for the plus sign
                // above maxCount; with "99+" 30 px wide, digit i starts at 10 times i, rounded
                // down by integer division.
                val startX = currentTextWidth / (if (it > maxCount) word.length + 1 else word.length) * i

                // All ten digits are drawn spaced digitHeight apart; only the target digit lands
                // at baseline digitHeight, and the rest fall above or below the view's height.
                for (j in 0..9) {
                    var drawY: Float = (startY - digitHeight * j).toFloat()

                    if (previousCount != null) {
                        // Previous number has a digit at this position, so move from its place to the new one
                        val previousCountString = previousCount.toString()
                        if (i < previousCountString.length) {
                            val previousDigit = previousCountString[i].digitToInt()
                            // With digitHeight 40, old digit 3 and new digit 5, distance is 80 for
                            // every j, so at fraction 0.5 each digit sits 40 px below its old
                            // place; once endAnimator is no longer started, the full distance puts
                            // each digit in its new place.
                            val prevStartY = previousDigit * digitHeight + digitHeight - digitHeight * j
                            val distance = startY - digitHeight * j - prevStartY
                            drawY = prevStartY + if (endAnimator.isStarted) {
                                endAnimator.animatedFraction * distance
                            } else {
                                distance.toFloat()
                            }
                        }
                    }

                    canvas.drawText(
                        j.toString(),
                        startX.toFloat(),
                        drawY,
                        textPaint
                    )
                }
            }

            if (it > maxCount) {
                // If more than maximum count, draw plus
                canvas.drawText(
                    "+",
                    (currentTextWidth / (word.length + 1) * (word.length)).toFloat(),
                    digitHeight.toFloat(),
                    textPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val configuredWidthStart = measureCountWidth(previousCount)
        val textHeightStart = (textPaint.descent() - textPaint.ascent()).toInt()
        val configuredWidth = measureCountWidth(count)
        currentTextWidth = configuredWidth
        currentTextHeight = (textPaint.descent() - textPaint.ascent()).toInt()
        digitHeight = (textPaint.ascent() * -1).toInt()

        val animatedValue = startAnimator.isStarted
        // While startAnimator runs, width follows its fraction, e.g. from 10 to 20 px at 0.5 gives
        // 15; otherwise the new count's width is used.
        val finalWidth = animatedValue
            .takeIf { it }
            ?.let {
                val dif = configuredWidth - configuredWidthStart
                (dif * startAnimator.animatedFraction + configuredWidthStart).toInt()
            }
            ?: run {
                configuredWidth + configuredWidthStart - configuredWidthStart
            }
        // Both spans come from the same paint in this call, so the height is the text span minus 2
        // dp whether or not startAnimator runs.
        val finalHeight = animatedValue
            .takeIf { it }
            ?.let {
                val dif = currentTextHeight - textHeightStart
                (dif * startAnimator.animatedFraction + textHeightStart - DensityUtils.dpToPx(2)).toInt()
            }
            ?: run {
                currentTextHeight + textHeightStart - textHeightStart - DensityUtils.dpToPx(2)
            }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    companion object {
        /**
         * 16 sp is converted to pixels with the system display metrics and truncated to an Int.
         */
        private val DIGIT_TEXT_SIZE =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt()
    }
}
