/*
 * Handles a tap on a source link in a bot message. It plays haptic feedback on the holder's root
 * view, then passes the item and index to the adapter.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.sourcelink.SourceLinkItem

internal class BotMessageSourceLinkListener(
    private val chatAdapter: ChatAdapter,
    private val holder: BotMessageViewHolder,
) : (SourceLinkItem, Int) -> Unit {
    override fun invoke(item: SourceLinkItem, index: Int) {
        chatAdapter.hapticHelper.performFeedback(holder.binding.root)
        chatAdapter.onSourceLinkClicked(item, index)
    }
}
