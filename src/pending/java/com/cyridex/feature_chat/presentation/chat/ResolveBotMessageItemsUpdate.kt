/*
 * Reducer that replaces the item list with the given messages and clears isWaiting in the same
 * copy, unlike the refresh variant.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

internal class ResolveBotMessageItemsUpdate(
    private val messages: List<Any>,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            items = messages,
            isWaiting = false,
        )
    }
}
