/*
 * Models web API failures as a closed throwable hierarchy that a when expression can match
 * exhaustively.
 */
package com.cyridex.lib_api_web.error

sealed class WebApiError(message: String?) : Throwable(message) {

    data object InternetConnectionError : WebApiError(null)

    /**
     * Message is the payload's errorMessage, or null when no payload is present.
     */
    data class CommonWebApiError(
        val payload: WebApiErrorPayload?,
        val httpCode: Int?,
    ) : WebApiError(payload?.errorMessage)

    data class OtherError(
        override val message: String?,
    ) : WebApiError(message)

    data object CancelledByUser : WebApiError(null)

    data object UnknownError : WebApiError(null)
}
