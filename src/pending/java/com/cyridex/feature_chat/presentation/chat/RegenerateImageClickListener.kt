/*
 * Dialog handler that asks the view model's imagesDelegate to visualize the message again, sending
 * failures to processError; this runs for any button pressed, and non-bot items are ignored.
 */
package com.cyridex.feature_chat.presentation.chat

import android.content.DialogInterface
import app.chat.ui.BaseMessageItem
import app.chat.ui.BotMessageItem

class RegenerateImageClickListener(
    val chatFragment: ChatFragment,
    val chatMessageItem: BaseMessageItem,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) = with(chatFragment.viewModel()) {
        if (chatMessageItem is BotMessageItem) {
            imagesDelegate.visualize(chatMessageItem, this::processError)
        }
    }
}
