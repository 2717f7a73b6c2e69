/*
 * Replaces the whole item list of the chat view state with the list given at construction; other
 * fields stay unchanged.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatItem
import app.chat.ui.ChatViewState

internal class ReplaceItemsUpdate(
    val items: List<ChatItem>,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            items = items,
        )
    }
}
