/*
 * Ends questioning by removing every prompt item from the chat and switching the chat state to
 * free chat.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BasePromptItem
import app.chat.ui.ChatViewState
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatState

internal object ProcessAnswersStateUpdate : (ChatViewState) -> ChatViewState {
    override fun invoke(
        state: ChatViewState,
    ): ChatViewState {
        val chatState = ChatState.FREE_CHAT

        // Items of any BasePromptItem subtype are dropped, and all other items keep their order.
        val items = state.items.mapNotNull { item ->
            when (item) {
                is BasePromptItem -> null
                else -> item
            }
        }

        return state.copy(
            items = items,
            chatState = chatState,
        )
    }
}
