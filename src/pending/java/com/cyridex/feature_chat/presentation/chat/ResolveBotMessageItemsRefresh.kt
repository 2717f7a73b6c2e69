/*
 * Reducer that swaps the whole item list for the given messages, leaving every other field,
 * including isWaiting, unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

internal class ResolveBotMessageItemsRefresh(
    private val messages: List<Any>,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            items = messages,
        )
    }
}
