/*
 * Forwards a long click on a chat item to the message actions delegate.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.BaseMessageItem

internal class ChatItemLongClickListener(
    private val viewModel: ChatViewModel
) : (BaseMessageItem) -> Boolean {

    override fun invoke(chatItem: BaseMessageItem): Boolean {
        viewModel.messageActionsDelegate.onMessageLongClicked(chatItem)
        // Returns true every time, whatever the delegate does with the item.
        return true
    }
}
