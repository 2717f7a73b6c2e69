/*
 * Defines a closed hierarchy of API failures. Each subclass fixes a snake_case type tag and passes
 * its message and optional status code up to Throwable. Callers can match exhaustively with when,
 * and the four rate-limit variants share the nested RateLimitError parent, so one branch catches
 * them all.
 */
package unnamed

sealed class ApiException(
    val type: String,
    final override val message: String?,
    val statusCode: Int?
) : Throwable(message) {
    /**
     * Carries its own Int code and always passes a null status code.
     */
    class InvalidUserMessageError(message: String? = null, val code: Int) :
        ApiException("invalid_user_message_error", message, null)

    sealed class RateLimitError(type: String, message: String?, statusCode: Int) :
        ApiException(type, message, statusCode) {

        class UnrecognizedApiLimitReachedError(message: String?, statusCode: Int) :
            RateLimitError(
                "unrecognized_api_limit_reached_error",
                message,
                statusCode
            )

        class QuotaReachedError(message: String?, statusCode: Int) :
            RateLimitError("quota_reached_error", message, statusCode)

        class RequestLimitReachedError(message: String?, statusCode: Int) :
            RateLimitError("request_limit_reached_error", message, statusCode)

        class EngineOverLoadedError(message: String?, statusCode: Int) :
            RateLimitError("engine_over_loaded_error", message, statusCode)
    }

    class OtherError(message: String? = null, statusCode: Int?) :
        ApiException("other_error", message, statusCode)

    class ClientOutdatedError(message: String? = null, statusCode: Int) :
        ApiException("client_outdated_error", message, statusCode)


    class NoInternetConnectionError(message: String?) :
        ApiException("no_internet_connection_error", message, null)

    class StreamClosedNoAnswerError(message: String? = null) :
        ApiException("stream_closed_no_answer_error", message, null)

    class TimeoutError(message: String?) :
        ApiException("timeout_error", message, null)

    /**
     * The message is built from source and reason, while target and extra are kept only as fields;
     * source "policy" with reason "spam" gives "policy: spam".
     */
    class EnforcementError(
        val source: String, val reason: String,
        val target: String, val extra: String?, statusCode: Int
    ) : ApiException("enforcement_error", "$source: $reason", statusCode)
}
