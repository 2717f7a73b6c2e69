/*
 * Replaces the chat items with the prepared list and sets voiceInput to null, dropping any pending
 * voice text.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatItem
import app.chat.ui.ChatViewState

class ProceedWithRequestReducer(private val list: List<ChatItem>) :
    (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            items = list,
            voiceInput = null,
        )
    }
}
