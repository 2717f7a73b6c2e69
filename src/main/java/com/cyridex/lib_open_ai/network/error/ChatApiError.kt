/*
 * Sorts chat API failures into a sealed tree in which each leaf fixes a stable analytics name and
 * keeps a message plus an optional status code. Limit and client-outdated errors always carry a
 * code, OtherError may, and every other leaf passes null.
 */
package com.cyridex.lib_open_ai.network.error

sealed class ChatApiError(
    val analyticsName: String,
    override val message: String?,
    val code: Int?,
) : Throwable(message) {
    /**
     * Middle sealed level grouping request-limit, quota and overload failures, so callers can
     * match every limit error at once; its code is non-null.
     */
    sealed class ApiLimitReachedError(
        analyticsName: String,
        message: String?,
        code: Int,
    ) : ChatApiError(analyticsName, message, code = code) {
        class RequestLimitReachedError(
            message: String?,
            code: Int,
        ) : ApiLimitReachedError("request_limit_reached_error", message, code = code)

        class QuotaReachedError(
            message: String?,
            code: Int,
        ) : ApiLimitReachedError("quota_reached_error", message, code = code)

        class EngineOverloadedError(
            message: String?,
            code: Int,
        ) : ApiLimitReachedError("engine_over_loaded_error", message, code = code)

        /**
         * Fallback limit error with its own analytics name, for a limit failure that is none of
         * the three kinds above.
         */
        class UnrecognizedApiLimitReachedError(
            message: String?,
            code: Int,
        ) : ApiLimitReachedError(
            analyticsName = "unrecognized_api_limit_reached_error",
            message = message,
            code = code,
        )
    }

    class ClientOutdatedError(
        message: String? = null,
        code: Int,
    ) : ChatApiError("client_outdated_error", message, code = code)

    class NoInternetConnectionError(
        message: String?,
    ) : ChatApiError("no_internet_connection_error", message, null)

    class TimeoutError(
        message: String?,
    ) : ChatApiError("timeout_error", message, null)

    class ImageGenerationError(message: String? = null) :
        ChatApiError("image_generation_error", message, null)

    class ImageGenerationStreamClosedWithNoUrlError(message: String? = null) :
        ChatApiError("image_stream_closed_no_url_error", message, null)

    /**
     * Only error holding extra data, the token count, kept apart from the message and the null
     * code.
     */
    class InvalidUserMessageError(
        message: String? = null,
        val tokens: Int,
    ) : ChatApiError("invalid_user_message_error", message, null)

    class StreamClosedWithNoAnswerError(message: String? = null) :
        ChatApiError("stream_closed_no_answer_error", message, null)

    class OtherError(
        message: String? = null,
        code: Int?,
    ) : ChatApiError("other_error", message, code = code)
}
