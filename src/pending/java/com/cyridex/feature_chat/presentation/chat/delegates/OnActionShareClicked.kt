/*
 * Passes one message item's text to shareText and logs no tracking event.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.BaseMessageItem

internal suspend fun MessageActionsViewModelDelegate.onActionShareClicked(message: BaseMessageItem) {
    val text = message.message.text()
    shareText(text)
}
