/*
 * Reducer that shows the language list and keeps the current error and selected language as they
 * are.
 */
package com.cyridex.feature_voice_input.presentation

import com.cyridex.feature_voice_input.presentation.VoiceInputViewModel.VoiceInputState

internal object OnSelectLanguageClicked : (VoiceInputState) -> VoiceInputState {
    override fun invoke(prevState: VoiceInputState): VoiceInputState = prevState.copy(
        isLanguageListVisible = true,
    )
}
