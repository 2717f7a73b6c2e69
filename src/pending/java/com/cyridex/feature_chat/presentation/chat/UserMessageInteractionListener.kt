/*
 * Forwards interaction taps from a user message holder to the adapter, after playing haptic
 * feedback on the holder's root view.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.presentation.interaction.InteractionType

internal class UserMessageInteractionListener(
    private val adapter: ChatAdapter,
    private val holder: ChatAdapter.UserMessageViewHolder,
) : (InteractionType) -> Unit {

    override fun invoke(type: InteractionType) = onInteraction(type)

    fun onInteraction(type: InteractionType) {
        adapter.hapticHelper.performFeedback(holder.binding.root)
        // Items that are not message items are ignored, even though the feedback has already
        // played.
        val messageItem = adapter.getItemOfHolder(holder) as? ChatItem.ChatMessageItem ?: return
        adapter.onActionClick(messageItem, type)
    }
}
