/*
 * Handles the voice sheet's buttons by mode: 0 stops recognition and opens the language list, 1
 * closes the list and restarts listening, 2 and 4 return the recognized text to the parent and
 * close the sheet, 3 only closes it, and any other mode retries after an error.
 */
package presentation.voiceinput

import Cn.Logger2
import Dd.BundleFactory
import Ke.NavigationHelper
import L7.VoiceInputResult
import android.view.View
import com.cyridex.feature_voice_input.presentation.VoiceInputBottomSheet

/**
 * Click handler shared by the voice input sheet's buttons; [mode] selects the button.
 */
class VoiceInputClickListener(val sheet: VoiceInputBottomSheet, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val viewModel = sheet.viewModel
                val recognizer = viewModel.voiceRecognizer
                Logger2.tools.log()
                val speechRecognizer = recognizer.speechRecognizer
                speechRecognizer.stopListening()
                speechRecognizer.cancel()
                viewModel.dispatch { it.copy(isLanguageListVisible = true) }
            }
            1 -> {
                val viewModel = sheet.viewModel
                viewModel.dispatch { it.copy(isLanguageListVisible = false) }
                val langTag = viewModel.state.value.selectedLangTag
                // With no selected tag, the list just closes and listening does not restart.
                if (langTag != null) {
                    viewModel.voiceRecognizer.startListening(langTag)
                }
            }
            2 -> {
                sheet.viewModel.analytics.logEvent("voice_icon_tap_send")
                val text = sheet.binding.voiceInputTextView.text
                // Send and stop differ only in the event name and shouldSend; text!! throws if the
                // view holds null.
                val result = VoiceInputResult(text!!, shouldSend = true)
                // The same key names both the bundle entry and the request, so the receiver must
                // read the result back under that key.
                sheet.parentFragmentManager.d0(
                    BundleFactory.create("VOICE_INPUT_REQUEST_KEY" to result),
                    "VOICE_INPUT_REQUEST_KEY"
                )
                NavigationHelper.findNavController(sheet).navigateUp()
            }
            3 -> {
                // Closes the sheet without posting any result.
                NavigationHelper.findNavController(sheet).navigateUp()
            }
            4 -> {
                sheet.viewModel.analytics.logEvent("voice_icon_tap_stop")
                val text = sheet.binding.voiceInputTextView.text
                val result = VoiceInputResult(text!!, shouldSend = false)
                sheet.parentFragmentManager.d0(
                    BundleFactory.create("VOICE_INPUT_REQUEST_KEY" to result),
                    "VOICE_INPUT_REQUEST_KEY"
                )
                NavigationHelper.findNavController(sheet).navigateUp()
            }
            else -> {
                val viewModel = sheet.viewModel
                viewModel.analytics.logEvent("voice_tap_to_retry")
                // The error is cleared before listening restarts, so the new attempt begins from
                // state with no error.
                viewModel.dispatch { it.copy(voiceError = null) }
                val langTag = viewModel.state.value.selectedLangTag
                if (langTag != null) {
                    viewModel.voiceRecognizer.startListening(langTag)
                }
            }
        }
    }
}
