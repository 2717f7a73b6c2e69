/*
 * Replaces the chat items with the supplied list. No other state field changes.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatItem
import app.chat.ui.ChatViewState

class ProcessLastTextReducer(private val list: List<ChatItem>) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            items = list,
        )
    }
}
