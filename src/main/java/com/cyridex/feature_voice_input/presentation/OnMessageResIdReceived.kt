/*
 * Reducer that shows an error by its resource id and empties the recognised text, keeping all
 * other fields.
 */
package com.cyridex.feature_voice_input.presentation

import com.cyridex.feature_voice_input.presentation.VoiceInputViewModel.VoiceInputState

internal class OnMessageResIdReceived(private val messageResId: Int) : (VoiceInputState) -> VoiceInputState {
    override fun invoke(prevState: VoiceInputState): VoiceInputState = prevState.copy(
        voiceError = messageResId,
        voiceText = "",
    )
}
