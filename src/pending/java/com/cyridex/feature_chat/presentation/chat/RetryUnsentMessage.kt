/*
 * Retries the first user message flagged as not sent by restoring its image URI and resubmitting
 * its text. It then tracks a retry event that describes the current lastChatError.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.UserMessageItem
import com.cyridex.lib_open_ai.network.error.ChatApiError
import events.AnalyticsEvent

internal suspend fun ChatViewModel.retryUnsentMessage() {
    val unsentMessage = getViewState()
        .value
        .items
        .filterIsInstance<UserMessageItem>()
        .firstOrNull(UserMessageItem::notSent)
    // With no unsent message, nothing is updated or tracked.
    val userRequest = unsentMessage?.userRequest ?: return

    updateState(OnUnsentMessageClickedReducer(userRequest))
    onTextEnteredInternal(userRequest.text)

    val lastError = getViewState().value.lastChatError
    val apiError = lastError as? ChatApiError
    val event = AnalyticsEvent("message_retry_tap")
    // error_name uses the API error type, otherwise the exception class name. When there is no
    // error at all, it becomes the string "null".
    event.addProperty("error_name", (apiError?.errorType ?: lastError?.javaClass?.name).toString())
    lastError?.message?.takeIf { it.isNotEmpty() }?.let { event.addProperty("error_message", it) }
    apiError?.statusCode?.let { event.addProperty("error_code", it.toString()) }
    analytics.tracker.track(event)
}
