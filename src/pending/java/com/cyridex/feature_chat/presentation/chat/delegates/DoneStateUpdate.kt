/*
 * Maps a ChatViewState to a copy in which every BotMessageItem has isSpeaking set to false, while
 * other items pass through unchanged and list order is kept.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BotMessageItem
import app.chat.ui.ChatViewState

internal object DoneStateUpdate : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            items = state.items.map {
                when (it) {
                    is BotMessageItem -> {
                        it.copy(
                            isSpeaking = false,
                        )
                    }

                    else -> it
                }
            }
        )
    }
}
