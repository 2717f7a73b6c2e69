/*
 * Inflates the discovery input layout, paints its background and applies a hairline width to one
 * button's stroke and to the divider. Taps on the end icon, the first and third buttons and the
 * input field are forwarded to nullable callbacks. The binding is not kept after construction, and
 * no text or progress state is held.
 */
package com.cyridex.lib_design.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import app.render.support.RenderUtils
import com.cyridex.lib_design.R
import com.cyridex.lib_design.databinding.ViewInputDiscoveryBinding

class DiscoveryScreenInput : FrameLayout {
    var onAddClicked: (() -> Unit)? = null
    var onVoiceClicked: (() -> Unit)? = null
    var onSendClicked: (() -> Unit)? = null
    var onActivatedListener: ((isActivated: Boolean) -> Unit)? = null

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs, 0) {
        val binding =
            ViewInputDiscoveryBinding.inflate(
                LayoutInflater.from(context),
                this,
            )

        clipChildren = false
        clipToPadding = false

        with(binding) {
            root.setBackgroundResource(R.color.discovery_input_background)

            inputLayout.setEndIconOnClickListener {
                onSendClicked?.invoke()
            }

            inputField.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Reports the current isActivated without setting it, so it stays false unless
                    // set elsewhere.
                    onActivatedListener?.invoke(isActivated)
                }
                false
            }

            // The same RenderUtils.halfDpInPx value is used for the stroke and the divider height
            // so the two lines match.
            secondButton.strokeWidth = RenderUtils.halfDpInPx
            divider.updateLayoutParams {
                height = RenderUtils.halfDpInPx
            }

            // thirdButton maps to onVoiceClicked and firstButton to onAddClicked.
            thirdButton.setOnClickListener {
                onVoiceClicked?.invoke()
            }

            firstButton.setOnClickListener {
                onAddClicked?.invoke()
            }
        }
    }
}
