/*
 * A ConstraintLayout that inflates its own input layout and passes clicks on the input's end icon
 * and on the first and second buttons, plus touches on the text field, to nullable callbacks that
 * the host sets after construction. Each callback is read when its event fires, so setting or
 * replacing one takes effect on the next event. If the callback is null, the event does nothing.
 */
package com.cyridex.lib_design.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyridex.lib_design.R
import com.cyridex.lib_design.databinding.ViewInputMainScreenBinding

@SuppressLint("ClickableViewAccessibility")
class MainScreenInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views directly to this view.
     */
    internal val binding = ViewInputMainScreenBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    var onVoiceClicked: (() -> Unit)? = null
    var onSendClicked: (() -> Unit)? = null
    var onAddClicked: (() -> Unit)? = null
    /**
     * This is only ever called with true, once for every touch event on the input field.
     */
    var onActivatedListener: ((isActivated: Boolean) -> Unit)? = null

    init {
        // This lets children draw outside their own bounds and into this view's padding.
        clipChildren = false
        clipToPadding = false
        binding.root.setBackgroundResource(R.drawable.bg_main_screen_input)

        binding.inputLayout.setEndIconOnClickListener {
            onVoiceClicked?.invoke()
        }
        // Touching the input reports activation; the touch is consumed only when a listener is set
        binding.inputField.setOnTouchListener { _, _ ->
            onActivatedListener?.invoke(true)
            onActivatedListener != null
        }
        binding.secondButton.setOnClickListener {
            onSendClicked?.invoke()
        }
        binding.firstButton.setOnClickListener {
            onAddClicked?.invoke()
        }
    }
}
