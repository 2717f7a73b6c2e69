/*
 * Provides a FrameLayout that inflates the free messages layout and a static helper that updates
 * its counter.
 */
package com.cyridex.feature_free_messages.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyridex.feature_free_messages.databinding.ViewFreeMessagesBinding

class FreeMessagesView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, DEFAULT_STYLE_ATTR) {
    val binding = ViewFreeMessagesBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        const val DEFAULT_STYLE_ATTR = 0

        @JvmStatic
        fun animateCounter(view: FreeMessagesView, count: Int, locked: Boolean) {
            // When locked is true the number is not animated, the width is never animated, and the
            // end callback does nothing.
            view.binding.freeMessagesCounterView.setCountAnimated(count, animateNumber = !locked, animateWidth = false, onEndAnimation = {})
        }
    }
}
