/*
 * State reducer that drops the given user message: list minus removes the first equal item, and if
 * none matches, the items stay the same.
 */
package com.cyridex.feature_chat.presentation.chat

internal class RestoreLastInputUpdate(
    private val item: ChatItem.ChatMessageItem.UserMessageItem,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(state: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return state.copy(items = state.items - item)
    }
}
