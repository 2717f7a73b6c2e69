/*
 * Replaces the chat items with a prepared list, keeping every other state field as it was.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatItem
import chatui.ChatUiState

internal class ImagesViewModelRetryImageGenerationItems2(
    private val items: List<ChatItem>,
) : Function1<ChatUiState, ChatUiState> {
    override fun invoke(state: ChatUiState): ChatUiState = state.copy(items = items)
}
