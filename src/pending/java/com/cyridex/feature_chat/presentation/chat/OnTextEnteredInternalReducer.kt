/*
 * Removes follow-up items from the chat list and clears the action prompts on every file message,
 * leaving all other items and state fields as they were.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import app.chat.ui.FileMessageItem
import app.chat.ui.FollowUpItem

object OnTextEnteredInternalReducer : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        val items = state
            .items
            .filterNot { it is FollowUpItem }
            .map {
                if (it is FileMessageItem) {
                    // Rebuilt with only fileMessage and an empty actionPrompts list.
                    FileMessageItem(
                        fileMessage = it.fileMessage,
                        actionPrompts = emptyList()
                    )
                } else {
                    it
                }
            }
        return state.copy(items = items)
    }
}
