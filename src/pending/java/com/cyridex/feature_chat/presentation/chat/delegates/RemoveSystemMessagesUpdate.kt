/*
 * Copies the chat view state with every system message item removed, keeping the remaining items
 * in their order.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatViewState
import chatui.SystemMessageItem

internal object RemoveSystemMessagesUpdate : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            items = state.items.filter { it !is SystemMessageItem },
        )
    }
}
