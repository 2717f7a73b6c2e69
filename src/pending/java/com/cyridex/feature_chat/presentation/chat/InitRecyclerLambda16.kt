/*
 * File message tap callback that hands the tapped file item to the view model unchanged
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.FileMessageItem

internal class InitRecyclerLambda16(
    private val receiver: ChatViewModel
) : (FileMessageItem) -> Unit {

    override fun invoke(fileMessage: FileMessageItem) {
        receiver.onFileMessageClicked(fileMessage)
    }
}
