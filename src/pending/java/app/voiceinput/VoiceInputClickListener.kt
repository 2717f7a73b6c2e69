/*
 * Handles taps in the voice-input bottom sheet by action code. Code 0 and the fallback both log an
 * event, publish the recognized text as a VoiceInputResult under VOICE_INPUT_REQUEST_KEY and close
 * the sheet. They differ only in the event name and the result flag, true for send and false for
 * stop.
 */
package app.voiceinput

import android.view.View
import app.bundle.BundleUtils
import app.navigation.findNavController
import app.util.FragmentResultUtils
import com.cyridex.feature_voice_input.presentation.VoiceInputBottomSheet
import com.cyridex.feature_voice_input.presentation.model.VoiceInputResult

class VoiceInputClickListener(
    private val sheet: VoiceInputBottomSheet,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0: send the recognized text, 1: close, anything else: stop and return the text
        when (action) {
            0 -> {
                sheet.viewModel.let { vm ->
                    vm.analyticsAdapter.logEvent("voice_icon_tap_send")
                }

                // The result is published before the sheet is popped. The text is read with a
                // non-null assertion, so a null text throws before any result is set.
                FragmentResultUtils.setFragmentResult(
                    BundleUtils.bundleOf(
                        "VOICE_INPUT_REQUEST_KEY" to
                                VoiceInputResult(
                                    sheet.binding.voiceTextView.text!!,
                                    true
                                )
                    ),
                    sheet,
                    "VOICE_INPUT_REQUEST_KEY"
                )

                findNavController(sheet).popBackStack()
            }

            // Closing this way publishes no result for VOICE_INPUT_REQUEST_KEY.
            1 -> findNavController(sheet).popBackStack()
            else -> {
                sheet.viewModel.let { vm ->
                    vm.analyticsAdapter.logEvent("voice_icon_tap_stop")
                }

                // Same payload as the send branch but with the flag false, so a receiver can tell
                // a stop from a send.
                FragmentResultUtils.setFragmentResult(
                    BundleUtils.bundleOf(
                        "VOICE_INPUT_REQUEST_KEY" to
                                VoiceInputResult(
                                    sheet.binding.voiceTextView.text!!,
                                    false
                                )
                    ),
                    sheet,
                    "VOICE_INPUT_REQUEST_KEY"
                )
                findNavController(sheet).popBackStack()
            }
        }
    }
}
