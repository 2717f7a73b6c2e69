/*
 * Copies the chat state with highlightedItemIndex cleared, removing the scroll target that
 * LoadHistoryReducer sets.
 */
package com.cyridex.feature_chat.presentation.chat

internal object InitialScrollConsumedReducer : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(it: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return it.copy(highlightedItemIndex = null)
    }
}
