/*
 * Handles a failed chat request in the owner's context. It first drops the unanswered request from
 * the history, then logs an analytics event named after the error type. Finally it rethrows the
 * same throwable so callers still see the failure. Error types not matched below are only
 * rethrown.
 */
package app.chat2

import app.errors.ApiLimitError
import app.errors.EngineOverloadError
import app.errors.MessageTooLongError
import app.errors.OldClientError
import app.errors.RequestTimeoutError
import app.errors.RequestsLimitError
import app.errors.TokensLimitError
import app.errors.UnrecognizedApiLimitError
import com.cyridex.lib_open_ai.client.Message
import java.util.Locale

class ErrorAnalyticsContinuation(
    private val owner: BaseChatInteractor,
    private val request: Message.UserRequest
) {
    suspend operator fun invoke(it: Throwable) {
        with(owner) {
            // Drop the unanswered request at the end of the history
            val history = historyInteractor.logTotalTokens()
            // Removal runs only when the last history entry is a user request, and it then removes
            // every stored message equal to this request, not just the last.
            if (history.lastOrNull() is Message.UserRequest) {
                historyInteractor.messageStore.removeWhere { message -> message == request }
            }

            when (it) {
                is RequestTimeoutError -> chatAnalyticsAdapter.logEvent("request_timeout")
                is ApiLimitError -> {
                    // This inner when has no else, so each ApiLimitError subtype must map to a
                    // reason string.
                    val reason = when (it) {
                        is TokensLimitError -> "tokens_limit"
                        is RequestsLimitError -> "requests_limit"
                        is EngineOverloadError -> "engine_overload"
                        is UnrecognizedApiLimitError -> "unrecognized_api_limit_reached"
                    }
                    chatAnalyticsAdapter.logEvent("api_request_limit_reached", "reason" to reason)
                }
                is MessageTooLongError -> {
                    chatAnalyticsAdapter.logEvent("message_too_long", "tokens_n" to it.tokensCount.toString(), "language_code" to Locale.getDefault().language.uppercase())
                }
                is OldClientError -> {
                    chatAnalyticsAdapter.logEvent("old_client_error")
                }
            }
            
            // Rethrowing after logging means this continuation never swallows the error.
            throw it
        }
    }
}
