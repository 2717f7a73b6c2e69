/*
 * Replaces the chat items with a given list and clears the input text.
 */
package com.cyridex.feature_chat.presentation.chat

private class ProceedWithRequestStateUpdate(private val items: List<ChatItem>) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return state.copy(items = items, inputText = null)
    }
}
