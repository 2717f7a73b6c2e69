/*
 * Turns a tap on a system message into navigation to subscription. Through the system message
 * delegate, it logs an info_message_tap event and then sends a NavigateToSubscriptionAction.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.NavigateToSubscriptionAction
import chatui.SystemMessageItem

internal class SystemMessageTapListener(
    private val viewModel: ChatViewModel
) : (SystemMessageItem) -> Unit {

    override fun invoke(systemMessageItem: SystemMessageItem) {
        with(viewModel.systemMessageDelegate) {
            // The event's user value is always "free"; its type is the item type's analytics name.
            analytics.logEvent("info_message_tap", "type" to systemMessageItem.type.analyticsName, "user" to "free")
            // The chat id, start destination and paywall origin are all copied from the item's
            // type.
            sendAction(NavigateToSubscriptionAction(
                chatId = systemMessageItem.type.chatId,
                startDestinationId = systemMessageItem.type.startDestinationId,
                paywallOpenedFrom = systemMessageItem.type.paywallOpenedFrom,
            ))
        }
    }
}
