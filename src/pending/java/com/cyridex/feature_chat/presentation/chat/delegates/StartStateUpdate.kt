/*
 * Reducer built around one message id: items whose id string equals it get isSpeaking true, every
 * other BotMessageItem gets false, and other item types stay untouched.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BotMessageItem
import app.chat.ui.ChatViewState

internal class StartStateUpdate(
    private val messageId: String,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            items = state.items.map {
                when {
                    // Ids are compared as strings, so messageId must match the form produced by
                    // id.toString().
                    it.id.toString() == messageId -> {
                        // A matching item must be a BotMessageItem, otherwise this cast throws a
                        // ClassCastException.
                        it as BotMessageItem

                        it.copy(
                            isSpeaking = true,
                        )
                    }

                    it is BotMessageItem -> {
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
