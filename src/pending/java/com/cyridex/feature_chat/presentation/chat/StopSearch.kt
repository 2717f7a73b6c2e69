/*
 * Stops the search the same way stop-generating does. It then drops a trailing user message from
 * the list and hands its request back to the message delegate.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.UserMessageItem

internal suspend fun ChatViewModel.onStopSearchClicked() {
    analytics.logEvent("tap_stop_streaming")
    resolveJob?.cancel()
    processInterrupt()
    val messages = viewState.value.items.let {
        val lastItem = it.lastOrNull()
        // a pending user request is handed back and dropped from the list
        if (lastItem is UserMessageItem) {
            val item = lastItem.userRequest
            messageDelegate.processLastText(item)
            it - lastItem
        } else {
            // If the last item is of another kind, or the list is empty, the list stays unchanged.
            it
        }
    }
    updateState(StopSearchRemoveItemState(messages))
}
