/*
 * A compact listening bar that shows a wave of bars, a progress bar, play/pause and close icons,
 * and an elapsed time label. Callers update it through setTime and resetBars, and reach the
 * progress, playPause and close widgets directly. The last time set is kept in position so it can
 * be saved and restored with the view state.
 */
package com.cyridex.lib_tts.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyridex.lib_tts.databinding.ViewListenBinding
import compat.ResourceCompat
import ui.savedstate.LongSavedState

class ListenView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val binding = ViewListenBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Last value passed to setTime, in milliseconds; it is the only state this view saves itself.
     */
    private var position: Long = 0

    val progress: ProgressBar = binding.progress
    val playPause: ImageView = binding.playPause
    val close: ImageView = binding.close

    init {
        isClickable = true
        background = ResourceCompat.getDrawable(context, com.cyridex.lib_theme.R.drawable.stateful_surface_bg_color)
    }

    fun resetBars() {
        // Replaces every pair with 0F to 0F but keeps the list size, so the bar count stays in
        // line with what the wave view measured.
        binding.waveBars.bars = binding.waveBars.bars
            .map { 0F to 0F }
            .toMutableList() as ArrayList<Pair<Float, Float>>
        // Changing the list does not redraw the wave view on its own, so a redraw is requested
        // here.
        binding.waveBars.invalidate()
    }

    /**
     * @param value the time to be set in milliseconds
     */
    fun setTime(value: Long) {
        position = value
        // Whole seconds are split into minutes and seconds with integer division, for example
        // 125000 ms gives 125 s, then "02:05".
        val seconds = value / 1000
        val min = seconds / 60
        val sec = seconds % 60
        val timeStr = String.format("%02d:%02d", min, sec)
        binding.timeText.text = timeStr
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return LongSavedState(superState).apply {
            savedValue = position
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is LongSavedState -> {
                super.onRestoreInstanceState(state.superState)
                // setTime restores position and also rebuilds the time label from the saved value.
                setTime(state.savedValue)
            }
            else -> super.onRestoreInstanceState(state)
        }
    }
}
