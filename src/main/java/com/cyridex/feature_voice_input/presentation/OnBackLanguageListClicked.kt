/*
 * Reducer that hides the language list and clears any shown voice error, leaving all other state
 * fields unchanged.
 */
package com.cyridex.feature_voice_input.presentation

import com.cyridex.feature_voice_input.presentation.VoiceInputViewModel.VoiceInputState

internal object OnBackLanguageListClicked : (VoiceInputState) -> VoiceInputState {
    override fun invoke(prevState: VoiceInputState): VoiceInputState = prevState.copy(
        voiceError = null,
        isLanguageListVisible = false,
    )
}
