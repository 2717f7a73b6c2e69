/*
 * Replaces the chat items wholesale; performVisualization uses it to show the fresh visualization.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatItem
import chatui.ChatUiState

internal class ImagesViewModelVisualizeItems2(
    private val items: List<ChatItem>,
) : Function1<ChatUiState, ChatUiState> {
    override fun invoke(state: ChatUiState): ChatUiState = state.copy(items = items)
}
