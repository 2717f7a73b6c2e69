/*
 * Cleans up the items once text is entered: it drops every follow-up item and empties the file
 * list of each file message.
 */
package com.cyridex.feature_chat.presentation.chat

private object TextEnteredInternalStateUpdate : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        val items = state.items
            .filterNot { it is ChatItem.FollowUpItem }
            .map { item ->
                if (item is ChatItem.ChatMessageItem.FileMessageItem) {
                    // Only the files are cleared; the file message itself stays in the list.
                    item.copy(
                        files = emptyList(),
                    )
                } else {
                    item
                }
            }

        return state.copy(
            items = items,
        )
    }
}
