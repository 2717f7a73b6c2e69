/*
 * Reducer that sets the recognised text to the message and leaves any current error unchanged.
 */
package com.cyridex.feature_voice_input.presentation

import com.cyridex.feature_voice_input.presentation.VoiceInputViewModel.VoiceInputState

internal class OnMessageReceived(private val message: String) : (VoiceInputState) -> VoiceInputState {
    override fun invoke(prevState: VoiceInputState): VoiceInputState = prevState.copy(
        voiceText = message,
    )
}
