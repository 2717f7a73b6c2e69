/*
 * Produces a copy of the chat state with isSpeaking false on all BotMessageItem entries, so no bot
 * message stays marked as speaking, while non-bot items are returned as they are.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BotMessageItem
import app.chat.ui.ChatViewState

internal object StopStateUpdate : (ChatViewState) -> ChatViewState {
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
