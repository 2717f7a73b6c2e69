/*
 * Routes touches by mode: mode 0 lets the voice sheet's text scroll without the sheet's drag
 * handling taking over, modes 1 and 2 report a touch to an input's callback, and any other mode
 * calls the delegate's t() on each release while tracking release times.
 */
package presentation.voiceinput

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.cyridex.feature_voice_input.presentation.VoiceInputBottomSheet
import com.cyridex.lib_design.view.ChatInput
import com.cyridex.lib_design.view.DiscoveryScreenInput

/**
 * Touch handler shared by several views; [mode] tells what [target] is.
 */
class InputTouchListener(val target: Any, val mode: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (mode) {
            0 -> {
                val sheet = target as VoiceInputBottomSheet
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> {
                        // While the text can scroll, the sheet must not take the drag
                        val voiceInputTextView = sheet.binding.voiceInputTextView
                        // Text counts as scrollable when it is scrolled down or its laid-out
                        // height exceeds the view, e.g. layout 800, view 300 and scrollY 0 give 0
                        // < 500.
                        if (voiceInputTextView.layout != null &&
                            (voiceInputTextView.scrollY > 0 ||
                                voiceInputTextView.scrollY < voiceInputTextView.layout.height - voiceInputTextView.height)
                        ) {
                            val behavior = (sheet.dialog as? wc.e_2)?.f()
                            behavior?.K = false
                        }
                    }
                    // Release or cancel sets K back to true, undoing the change made while the
                    // text could scroll.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val behavior = (sheet.dialog as? wc.e_2)?.f()
                        behavior?.K = true
                    }
                }
                // Returning false leaves the touch to the view itself.
                false
            }
            1 -> {
                val input = target as ChatInput
                input.onInputTouched?.invoke(true)
                // The touch is consumed only when a callback is set.
                input.onInputTouched != null
            }
            2 -> {
                val input = target as DiscoveryScreenInput
                input.onInputTouched?.invoke(true)
                input.onInputTouched != null
            }
            else -> {
                val delegate = target as Vc.i_2
                if (event.action == MotionEvent.ACTION_UP) {
                    val elapsed = SystemClock.uptimeMillis() - delegate.o
                    // With the last release at 1000 ms, a release at 1200 keeps m as it is, while
                    // one at 1500 clears it before t() runs; a clock that went backwards also
                    // clears it.
                    if (elapsed < 0L || elapsed > 300L) {
                        delegate.m = false
                    }
                    delegate.t()
                    delegate.m = true
                    delegate.o = SystemClock.uptimeMillis()
                }
                false
            }
        }
    }
}
