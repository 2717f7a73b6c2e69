/*
 * Models error bodies as a sealed set of cases, each passing one of its own strings up as
 * errorMessage so callers can read it without matching the case.
 */
package com.cyridex.lib_api_web.error

sealed class WebApiErrorPayload(val errorMessage: String) {

    data class UnspecifiedPayload(
        val message: String,
    ) : WebApiErrorPayload(message)

    data class AuthCodeInvalid(
        val message: String,
        val data: Data,
    ) : WebApiErrorPayload(message) {
        data class Data(
            val attempts: Int,
        )
    }

    /**
     * Here errorMessage comes from error, not from code.
     */
    data class AuthAttemptsLimit(
        val error: String,
        val code: String,
    ) : WebApiErrorPayload(error)

    data class AuthCodeExpired(
        val error: String,
        val code: String,
    ) : WebApiErrorPayload(error)

    /**
     * Unlike the two cases above, code may be null here.
     */
    data class AuthCodeRequestsLimit(
        val message: String,
        val data: Data,
        val code: String?,
    ) : WebApiErrorPayload(message) {
        data class Data(
            val tryIn: Int,
        )
    }
}
