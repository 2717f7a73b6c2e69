/*
 * Resends the first unsent user message found in chat state, then records a retry analytics event
 * that describes the last stored chat error.
 */
package com.cyridex.feature_chat.presentation.chat

import kotlinx.coroutines.CoroutineScope
import unnamed.AnalyticsEvent
import unnamed.ApiException

internal class RetryLastRequest(private val viewModel: ChatViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        // Returns without sending or logging when no user message is notSent or the one found has
        // no userRequest.
        val itemToRetry = viewModel.state.value.items
            .filterIsInstance<MessageItem.ChatMessageItem.UserMessageItem>()
            .firstOrNull { it.notSent }
            ?.userRequest
            ?: return

        viewModel.sendChatMessage(
            request = itemToRetry.text,
            displayRequest = itemToRetry.displayText,
            payloads = itemToRetry.payload,
            isRetry = false,
        )

        // The error is read only after the send call, from the state as it is then.
        val lastChatError = viewModel.state.value.lastChatError
        val apiError = lastChatError as? ApiException
        // error_name is the ApiException type, else the class name; with no stored error, toString
        // turns the null into the string "null".
        val errorName = apiError?.type ?: lastChatError?.javaClass?.name
        val errorCode = apiError?.statusCode
        val errorMessage = lastChatError?.message
        val event = AnalyticsEvent("message_retry_tap")
        AnalyticsEvent.addParam(event, "error_name", errorName.toString())
        // Empty messages and missing codes are left out of the event rather than sent as blanks.
        if (!errorMessage.isNullOrEmpty()) {
            AnalyticsEvent.addParam(event, "error_message", errorMessage)
        }
        if (errorCode != null) {
            AnalyticsEvent.addParam(event, "error_code", errorCode.toString())
        }
        viewModel.analytics.tracker.track(event)
    }
}
