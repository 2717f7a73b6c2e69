/*
 * State reducer that replaces the item list and clears the waiting-for-answer flag, unlike the
 * show-list reducer, which keeps that flag.
 */
package com.cyridex.feature_chat.presentation.chat

class ResolveBotMessageUpdateList(
    private val items: List<ChatItem>,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(state: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return state.copy(items = items, isWaitingForAnswer = false)
    }
}
