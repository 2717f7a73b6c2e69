/*
 * State reducer that appends a loaded file message item to the chat and sets the model to
 * CLAUDE_HAIKU, whatever model was selected before.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import app.chat.ui.FileMessageItem
import com.cyridex.feature_chat.domain.models.GptModel

private class LoadTextFileUpdate(
    private val fileItem: FileMessageItem,
) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        val items = state.items + fileItem
        return state.copy(
            items = items,
            gptModel = GptModel.CLAUDE_HAIKU,
        )
    }
}
