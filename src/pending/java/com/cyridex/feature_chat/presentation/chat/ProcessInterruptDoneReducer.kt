/*
 * Swaps in the prepared item list. Unlike ProcessInterruptReducer, it leaves isWaiting as it is.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatItem
import app.chat.ui.ChatViewState

class ProcessInterruptDoneReducer(private val list: List<ChatItem>) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            items = list,
        )
    }
}
