/*
 * Replaces the items with the given list and clears isWaiting in a single copy of the state.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatItem
import app.chat.ui.ChatViewState

class ProcessInterruptReducer(private val list: List<ChatItem>) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            items = list,
            isWaiting = false,
        )
    }
}
