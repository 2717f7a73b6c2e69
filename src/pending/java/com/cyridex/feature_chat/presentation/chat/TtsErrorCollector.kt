/*
 * Turns TTS errors into ShowMessage events: internet and common errors each map to their own
 * string resource, and any other error value is ignored without an event.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_tts.tts.TtsError
import kotlinx.coroutines.flow.FlowCollector
import ui.R

internal class TtsErrorCollector(private val viewModel: ChatViewModel) : FlowCollector<TtsError> {
    override suspend fun emit(value: TtsError) {
        when (value) {
            TtsError.INTERNET_ERROR ->
                viewModel.sendEvent(ChatViewModel.ChatEvent.ShowMessage(R.string.tts_internet_error))
            TtsError.COMMON_ERROR ->
                viewModel.sendEvent(ChatViewModel.ChatEvent.ShowMessage(R.string.tts_common_error))
            else -> {}
        }
    }
}
