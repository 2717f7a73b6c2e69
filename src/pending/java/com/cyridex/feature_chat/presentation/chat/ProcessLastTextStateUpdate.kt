/*
 * Replaces the chat items with the given list; all other state fields are kept.
 */
package com.cyridex.feature_chat.presentation.chat

private class ProcessLastTextStateUpdate(private val items: List<ChatItem>) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return state.copy(items = items)
    }
}
