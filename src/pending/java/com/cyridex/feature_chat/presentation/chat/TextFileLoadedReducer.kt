/*
 * Appends the loaded file message at the end of allItems; the same file added twice appears twice.
 */
package com.cyridex.feature_chat.presentation.chat

internal class TextFileLoadedReducer(
    private val file: ChatItem.ChatMessageItem.FileMessageItem,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(it: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return it.run {
            copy(
                allItems = allItems + file,
            )
        }
    }
}
