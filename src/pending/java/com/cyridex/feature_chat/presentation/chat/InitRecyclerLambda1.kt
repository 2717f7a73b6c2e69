/*
 * Message action callback bound to the view model: passes the tapped message item and its
 * interaction type straight to onActionClicked, with no haptic feedback
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.BaseMessageItem
import com.cyridex.feature_chat.presentation.interaction.InteractionType

internal class InitRecyclerLambda1(
    private val receiver: ChatViewModel
) : (BaseMessageItem, InteractionType) -> Unit {

    override fun invoke(item: BaseMessageItem, action: InteractionType) {
        receiver.onActionClicked(item, action)
    }
}
