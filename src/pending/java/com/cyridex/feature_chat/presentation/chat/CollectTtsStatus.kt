/*
 * Suspends collecting TTS playback info, passing each update to TtsStatusCollector.
 */
package com.cyridex.feature_chat.presentation.chat

internal suspend fun collectTtsStatus(viewModel: ChatViewModel) =
    viewModel.ttsManager.playbackInfo.collect(TtsStatusCollector(viewModel))
