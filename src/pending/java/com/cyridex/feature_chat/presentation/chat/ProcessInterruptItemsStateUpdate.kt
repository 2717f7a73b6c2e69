/*
 * Replaces the chat items with a given list and hides the stop-generation button.
 */
package com.cyridex.feature_chat.presentation.chat

private class ProcessInterruptItemsStateUpdate(private val items: List<ChatItem>) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return state.copy(items = items, isStopStreamGenerationButtonVisible = false)
    }
}
