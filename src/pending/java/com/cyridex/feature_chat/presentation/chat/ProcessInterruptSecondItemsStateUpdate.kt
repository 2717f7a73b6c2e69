/*
 * Swaps in a given item list, leaving every other state field unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

private class ProcessInterruptSecondItemsStateUpdate(private val items: List<ChatItem>) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return state.copy(items = items)
    }
}
