/*
 * Models several error payload shapes as a sealed hierarchy; every variant passes its own text
 * field up as errorMessage, so callers can read one property and then match on the subtype for
 * extra data.
 */
package com.cyridex.lib_web_api.error

import androidx.annotation.Keep

sealed class WebApiErrorPayload(
    val errorMessage: String,
) {
    @Keep
    data class UnspecifiedPayload(
        val message: String,
    ) : WebApiErrorPayload(message)

    @Keep
    data class AuthCodeInvalid(
        val message: String,
        val data: Data,
    ) : WebApiErrorPayload(message) {
        @Keep
        data class Data(
            val attempts: Int,
        )
    }

    /**
     * Here errorMessage comes from error rather than message, as in AuthCodeExpired.
     */
    @Keep
    data class AuthAttemptsLimit(
        val error: String,
        val code: String,
    ) : WebApiErrorPayload(error)

    @Keep
    data class AuthCodeExpired(
        val error: String,
        val code: String,
    ) : WebApiErrorPayload(error)

    @Keep
    data class AuthCodeRequestsLimit(
        val message: String,
        val data: Data,
        val code: String?,
    ) : WebApiErrorPayload(message) {
        @Keep
        data class Data(
            val tryIn: Int,
        )
    }
}
