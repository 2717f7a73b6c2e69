/*
 * Click handler that maps an action id to a state change on the sheet's view model and starts or
 * stops speech recognition. Opening the list stops listening. Closing the list or retrying first
 * updates the state, then restarts listening with the language tag read back from the view state.
 */
package com.cyridex.feature_voice_input.presentation

import android.view.View

internal class VoiceInputClickListener(private val sheet: VoiceInputBottomSheet, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 opens the language list, 1 closes it, any other id retries recognition
        when (actionId) {
            0 -> sheet.viewModel.apply {
                voiceInputManager.stopListening()
                updateState(OnSelectLanguageClicked)
            }

            1 -> sheet.viewModel.apply {
                updateState(OnBackLanguageListClicked)

                // The tag is read after the update; if none has been saved, listening stays
                // stopped.
                val savedSelectedLangTag = viewState.value.selectedLangTag
                if (savedSelectedLangTag != null) {
                    voiceInputManager.startListening(savedSelectedLangTag)
                }
            }

            else -> sheet.viewModel.voiceInputAnalyticsAdapter.trackEvent("voice_tap_to_retry").also {
                sheet.viewModel.updateState(OnRetryClicked)

                val savedSelectedLangTag = sheet.viewModel.viewState.value.selectedLangTag
                if (savedSelectedLangTag != null) {
                    sheet.viewModel.voiceInputManager.startListening(savedSelectedLangTag)
                }
            }
        }
    }
}
