/*
 * Draws a row of vertical bars from a list of value pairs, one rectangle per pair, centred on the
 * view's horizontal midline. onMeasure turns the measured width into a bar count, and the
 * barsCount setter grows or trims the list at the front to match. The list is public and shared
 * with callers, which may replace or rewrite it. Saving and restoring state stores the pairs as
 * two parallel float arrays.
 */
package com.cyridex.lib_tts.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import compat.ResourceCompat
import kotlin.math.abs
import kotlin.math.max
import app.render.support.RenderUtils
import ui.savedstate.FloatArraysSavedState

class WaveBarsView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {

    private val paint = Paint().apply {
        color = ResourceCompat.getColor(context, com.cyridex.lib_theme.R.color.supplementary)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    // Adding or removing bars at the front keeps the newest values at the end
    private var barsCount = 0
        set(value) {
            field = value
            // The list grows only by inserting 0F to 0F pairs at index 0 and shrinks only by
            // dropping from index 0, so entries at the end are never lost by a resize; an equal
            // size leaves the list alone.
            when {
                value > bars.size -> {
                    repeat(value - bars.size) {
                        bars.add(0, 0F to 0F)
                    }
                    invalidate()
                }
                value < bars.size -> {
                    repeat(bars.size - value) {
                        bars.removeAt(0)
                    }
                    invalidate()
                }
            }
        }

    /**
     * Each pair's first and second values set a bar's vertical extent as a fraction of the view
     * height, and the list order is the left-to-right drawing order.
     */
    var bars: ArrayList<Pair<Float, Float>> = ArrayList()

    override fun onDraw(canvas: Canvas) {
        if (bars.isEmpty() || barsCount == 0) {
            return
        }
        var left = 0F
        for (bar in bars) {
            // With the view 100 px high and a pair of (0F, 0F), the half extent is max(0, 1) = 1,
            // so the bar runs from 49 to 51 px and stays visible.
            val centerY1 = abs((bar.second + bar.first) / 2) * measuredHeight
            val barHeight1 = (bar.second - bar.first) * measuredHeight / 2
            val barBottom = measuredHeight / 2F + max(centerY1 + barHeight1, minBarHeight.toFloat())
            val barTop = measuredHeight / 2F - max(centerY1 + barHeight1, minBarHeight.toFloat())
            canvas.drawRect(
                left,
                barTop,
                left + barWidth,
                barBottom,
                paint,
            )
            // Bars are placed from x = 0, each taking barWidth plus barGap, and are not clipped to
            // the count from onMeasure.
            left += barWidth + barGap
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var offset = 0
        var barsCount = 0
        // Counts steps of twice barWidth until the width is covered, which rounds up; for example
        // a width of 10 px with 4 px bars gives offsets 8 and 16 and a count of 2.
        while (offset < measuredWidth) {
            offset += barWidth + barWidth
            barsCount++
        }
        // Assigning through this runs the barsCount setter, which resizes the list and redraws;
        // the local variable only shadows the field.
        this.barsCount = barsCount
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        return FloatArraysSavedState(superState).apply {
            firstValues = bars.map { it.first }.toFloatArray()
            secondValues = bars.map { it.second }.toFloatArray()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is FloatArraysSavedState -> {
                super.onRestoreInstanceState(state.superState)
                val restoredBars = ArrayList<Pair<Float, Float>>()
                for (i in state.firstValues.indices) {
                    // Pairs are rebuilt by index over firstValues, so secondValues is read at the
                    // same positions.
                    restoredBars.add(state.firstValues[i] to state.secondValues[i])
                }
                // The restored list replaces bars directly and does not run the barsCount setter;
                // the next onMeasure brings the count in line.
                bars = restoredBars
                invalidate()
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    companion object {
        private val barWidth = RenderUtils.dpToPx(2)
        private val barGap = RenderUtils.dpToPx(2)
        /**
         * With COMPLEX_UNIT_PX the value is returned unchanged, so the minimum half height is 1
         * px.
         */
        private val minBarHeight =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                1F,
                Resources.getSystem().displayMetrics,
            ).toInt()
    }
}
