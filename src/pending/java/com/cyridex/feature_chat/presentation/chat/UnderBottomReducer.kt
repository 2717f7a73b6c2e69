/*
 * Copies the chat state, setting isLastItemUnderBottom to the flag given at construction.
 */
package com.cyridex.feature_chat.presentation.chat

internal class UnderBottomReducer(private val isUnderBottom: Boolean) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(it: ChatViewModel.ChatState): ChatViewModel.ChatState = it.copy(isLastItemUnderBottom = isUnderBottom)
}
