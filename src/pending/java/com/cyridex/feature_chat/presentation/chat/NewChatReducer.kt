/*
 * Replaces the state with a new EMPTY_FREE_CHAT ChatState; only isChatInputEnabled,
 * isHistoryLoaded and isScrolledToEnd carry over, and every other field takes its constructor
 * default.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.domain.models.ChatType

internal object NewChatReducer : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(it: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return ChatViewModel.ChatState(
            currentChatType = ChatType.EMPTY_FREE_CHAT,
            isChatInputEnabled = it.isChatInputEnabled,
            isHistoryLoaded = it.isHistoryLoaded,
            isScrolledToEnd = it.isScrolledToEnd,
        )
    }
}
