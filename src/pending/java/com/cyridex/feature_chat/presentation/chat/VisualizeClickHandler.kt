/*
 * Function object that forwards a clicked chat message item to the view model's
 * onVisualizeClicked.
 */
package com.cyridex.feature_chat.presentation.chat

internal class VisualizeClickHandler(private val viewModel: ChatViewModel) : (ChatItem.ChatMessageItem) -> Unit {
    override fun invoke(item: ChatItem.ChatMessageItem) {
        viewModel.onVisualizeClicked(item)
    }
}
