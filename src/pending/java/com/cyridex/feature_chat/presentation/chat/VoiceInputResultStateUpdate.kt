/*
 * Puts the raw text of a voice-input result into the input field, converted to a String with
 * toString.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_voice_input.presentation.model.VoiceInputResult

private class VoiceInputResultStateUpdate(private val result: VoiceInputResult) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState) = state.copy(inputText = result.rawText.toString())
}
