/*
 * Tappable tooltip panel that inflates its layout into itself, draws a tinted background with
 * elevation, and calls onTap when a touch ends.
 */
package com.cyridex.feature_main_screen.presentation

import ai.chat.gpt.bot.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyridex.feature_main_screen.databinding.ViewTooltipBinding

class TooltipView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding = ViewTooltipBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Being clickable makes super.onTouchEvent return true, so the view keeps receiving the
        // rest of each gesture.
        isFocusable = true
        isClickable = true

        background = ColorDrawable(ContextCompat.getColor(context, R.color.colorMainsPrimary85))
        elevation = context.resources.getDimension(R.dimen.dimen_spacing_xxs)
    }

    var onTap: (() -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // onTap fires on release and on cancel, so a gesture taken over by a parent still
            // counts, and super runs afterwards.
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                onTap?.invoke()
            }
        }
        return super.onTouchEvent(event)
    }
}
