/*
 * Lets the system message delegate switch the model, then turns input back on and retries the last
 * message.
 */
package com.cyridex.feature_chat.presentation.chat

import ui.SystemMessageItem

internal suspend fun ChatViewModel.onSystemMessageSwitchToGpt4oMiniClicked(action: SystemMessageItem) {
    systemMessageDelegate.onSwitchToGpt4oMini(action)
    toggleInput(true)
    retryLastMessage()
}
