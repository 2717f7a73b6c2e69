/*
 * Reducer that only clears the voice error; restarting recognition is left to the caller, as the
 * click listener does.
 */
package com.cyridex.feature_voice_input.presentation

import com.cyridex.feature_voice_input.presentation.VoiceInputViewModel.VoiceInputState

internal object OnRetryClicked : (VoiceInputState) -> VoiceInputState {
    override fun invoke(prevState: VoiceInputState): VoiceInputState = prevState.copy(
        voiceError = null,
    )
}
