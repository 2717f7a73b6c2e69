/*
 * Suspends collecting the TTS manager's error flow, handing each error to TtsErrorCollector.
 */
package com.cyridex.feature_chat.presentation.chat

internal suspend fun collectTtsErrors(viewModel: ChatViewModel) =
    viewModel.ttsManager.errors.collect(TtsErrorCollector(viewModel))
