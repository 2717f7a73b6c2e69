/*
 * State reducer that replaces the item list as a whole and leaves every other field, including the
 * waiting flag, unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

internal class ResolveBotMessageShowList(
    private val items: List<ChatItem>,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(state: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return state.copy(items = items)
    }
}
