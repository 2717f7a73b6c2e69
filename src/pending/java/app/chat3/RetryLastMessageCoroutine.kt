/*
 * Lets a user retry a failed chat message and logs the retry with details of the stored chat
 * error.
 */
package app.chat3

import app.errors.ApiException
import app.tasks.AnalyticsEvent

// Resends the first unsent user message, then reports the retry together with the last chat error
internal suspend fun ChatViewModel.retryLastMessage() {
    // Returns without sending or logging when no user message is marked as not sent.
    val userRequest = state.value.items
        .filterIsInstance<UserMessageItem>()
        .firstOrNull { it.notSent }
        ?.userRequest
        ?: return
    sendUserMessage(userRequest.text, userRequest.displayText, userRequest.payload)

    // The error is read after the send call, so this is whatever error the state holds at that
    // point.
    val error = state.value.lastChatError
    val apiException = error as? ApiException
    // Falls back to the class name for errors that are not ApiException; with no error at all,
    // toString logs the text null.
    val name = apiException?.errorName ?: error?.javaClass?.name
    val code = apiException?.code
    val message = error?.message

    val event = AnalyticsEvent("message_retry_tap")
    event.addParam("error_name", name.toString())
    if (!message.isNullOrEmpty()) {
        event.addParam("error_message", message)
    }
    if (code != null) {
        event.addParam("error_code", code.toString())
    }
    analyticsAdapter.tracker.track(event)
}
