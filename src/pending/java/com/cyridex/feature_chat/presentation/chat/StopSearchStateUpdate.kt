/*
 * Replaces the chat items with a given list; the rest of the state stays the same.
 */
package com.cyridex.feature_chat.presentation.chat

private class StopSearchStateUpdate(private val items: List<ChatItem>) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return state.copy(items = items)
    }
}
