/*
 * Copies the chat state with isHistoryLoading set to true, leaving other fields unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

internal object HistoryLoadedReducer : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(it: ChatViewModel.ChatState) = it.copy(isHistoryLoading = true)
}
