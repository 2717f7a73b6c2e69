/*
 * Errors a web API call can end with, as a sealed hierarchy so callers can match each case
 * exhaustively.
 */
package com.cyridex.lib_web_api.error

import androidx.annotation.Keep
import model.ErrorPayload

@Keep
sealed class WebApiError(message: String?) : Throwable(message) {
    @Keep
    data object CancelledByUser : WebApiError(null)

    @Keep
    data object InternetConnectionError : WebApiError(null)

    /**
     * The Throwable message is the payload's errorMessage, or null when there is no payload.
     */
    @Keep
    data class CommonWebApiError(val payload: ErrorPayload?, val httpCode: Int?) : WebApiError(payload?.errorMessage)

    @Keep
    data class OtherError(override val message: String?) : WebApiError(message)
}
