/*
 * Reducer that swaps in the item list computed by onStopSearchClicked and keeps every other field.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import app.chat.ui.ChatItem

internal class StopSearchRemoveItemState(private val messages: List<ChatItem>) : (ChatViewState) -> ChatViewState {
    override fun invoke(viewState: ChatViewState): ChatViewState {
        return viewState.copy(items = messages)
    }
}
