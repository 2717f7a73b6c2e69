/*
 * Mirrors each TTS playback update into chat state: bot message items get their isPlaying flag
 * recomputed, and the playback info itself is stored too. Each update runs through
 * viewModel.updateState, which rebuilds allItems from the current state.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_tts.tts.TtsPlaybackInfo
import com.cyridex.lib_tts.tts.TtsStatus
import kotlinx.coroutines.flow.FlowCollector

internal class TtsStatusCollector(private val viewModel: ChatViewModel) : FlowCollector<TtsPlaybackInfo> {
    override suspend fun emit(value: TtsPlaybackInfo) {
        viewModel.updateState { current ->
            // Only the message that is currently being spoken is marked as playing
            val items = when (value.status) {
                // Example: playing message id 7 sets isPlaying true on bot item 7 and false on
                // every other bot item, while non-bot items pass through.
                TtsStatus.PLAYING -> current.allItems.map { item ->
                    if (item is ChatItem.ChatMessageItem.BotMessageItem) {
                        if (item.message.id == value.messageId) {
                            item.copy(isPlaying = true)
                        } else {
                            item.copy(isPlaying = false)
                        }
                    } else {
                        item
                    }
                }
                else -> current.allItems.map { item ->
                    if (item is ChatItem.ChatMessageItem.BotMessageItem) {
                        item.copy(isPlaying = false)
                    } else {
                        item
                    }
                }
            }
            current.copy(allItems = items, ttsPlaybackInfo = value)
        }
    }
}
