/*
 * Handles taps on a source link in a bot message by playing haptic feedback on the holder's root
 * view, then passing the link and its position to the adapter.
 */
package com.cyridex.feature_chat.presentation.chat

import links.SourceLink

internal class BotMessageItemClickListener(
    private val adapter: ChatAdapter,
    private val holder: ChatAdapter.BotMessageViewHolder,
) : (SourceLink, Int) -> Unit {

    override fun invoke(item: SourceLink, position: Int) = onItemClick(item, position)

    fun onItemClick(item: SourceLink, position: Int) {
        adapter.hapticHelper.performFeedback(holder.binding.root)
        adapter.onSourceLinkClicked(item, position)
    }
}
