/*
 * Turns a chat stream failure, or a stream that closed with no reply, into a status line, a
 * user-facing reaction and a stored error. The given or synthesized throwable first goes to
 * updateRequestStatus. It is then mapped by type to an error message, a dialog or an action. Last,
 * it is written to state as lastChatError, which RetryLastRequest later reads for its analytics.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import unnamed.ApiException
import unnamed.ClientStatus

private class HandleError(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        // With no error, a first item that is still a user or operation message means the stream
        // ended with no bot answer, so a StreamClosedNoAnswerError is made; any other first item,
        // or an empty list, gives null.
        val throwable =
            error ?: when (viewModel.state.value.items.firstOrNull()) {
                is MessageItem.ChatMessageItem.UserMessageItem,
                is MessageItem.ChatMessageItem.OperationMessageItem ->
                    ApiException.StreamClosedNoAnswerError()

                else -> null
            }
        // With nothing to report, the status, the UI and lastChatError are all left unchanged.
        if (throwable == null) return

        // An ApiException yields a type, code and message line; other throwables use their
        // message, or toString when the message is null.
        viewModel.updateRequestStatus(
            if (throwable is ApiException) {
                "${throwable.type} code:${throwable.statusCode} message:${throwable.message} "
            } else {
                throwable.message ?: throwable.toString()
            },
        )
        when (throwable) {
            is ApiException.NoInternetConnectionError -> {
                viewModel.showError(R.string.error_request_failed_offline)
            }

            is ApiException.InvalidUserMessageError -> {
                viewModel.showError(R.string.error_answer_failed_repeat_update)
                // After the error is shown, the last message is sent again at once, with no user
                // step.
                viewModel.resendLastMessage()
            }

            is ApiException.ClientOutdatedError -> {
                // Besides the update dialog, an outdated client blocks further input and notifies
                // the TTS controller.
                viewModel.showDialog { ChatAction.ShowUpdateAppDialog }
                viewModel.setInputAllowed(false)
                viewModel.ttsController.handle(ClientStatus.CLIENT_OUTDATED)
            }

            is ApiException.EnforcementError -> {
                // The enforcement fields become one restriction whose status and validUntil feed
                // both the dialog and the analytics event.
                val restriction = viewModel.screenHints.createRestriction(
                    source = throwable.source,
                    reason = throwable.reason,
                    target = throwable.target,
                    extra = throwable.extra,
                )
                viewModel.emitAction(ChatAction.ShowEnforcementDialogAction(restriction))
                viewModel.analytics.logEvent(
                    "enforcement_applied_banner_shown",
                    "status" to restriction.status.name.lowercase(),
                    "valid_until" to restriction.validUntil,
                )
            }

            else -> Unit
        }

        // Stored for every reported error, including types with no branch of their own above.
        viewModel.mutableState.update { it.copy(lastChatError = throwable) }
    }
}
