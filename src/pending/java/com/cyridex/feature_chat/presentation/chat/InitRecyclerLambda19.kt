/*
 * Source link callback passing the tapped source item and its list position to the view model's
 * open handler
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.sourcelink.SourceLinkItem

internal class InitRecyclerLambda19(
    private val receiver: ChatViewModel
) : (SourceLinkItem, Int) -> Unit {

    override fun invoke(item: SourceLinkItem, position: Int) {
        receiver.onOpenSource(item, position)
    }
}
