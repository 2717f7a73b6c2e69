/*
 * Returns a new ChatViewState whose BotMessageItem entries all have isSpeaking false, leaving
 * every other item as it is; the state passed in is not changed, since copy builds a new one.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BotMessageItem
import app.chat.ui.ChatViewState

internal object ErrorStateUpdate : (ChatViewState) -> ChatViewState {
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
