/*
 * Writes the recognized voice text, converted with toString, into voiceInput and leaves all other
 * state fields unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import com.cyridex.feature_voice_input.presentation.model.VoiceInputResult

class OnVoiceInputResultReducer(
    private val result: VoiceInputResult,
) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState =
        state.copy(
            voiceInput = result.text.toString(),
        )
}
