/*
 * Sealed hierarchy of billing API failures thrown as Throwable: an unknown error, a connection
 * error without a message, and HTTP errors carrying a code.
 */
package com.cyridex.lib_billing_backend_api.error

import androidx.annotation.Keep

@Keep
sealed class BillingApiError(
    errorMessage: String? = null,
) : Throwable(errorMessage) {
    @Keep
    data class UnknownError(
        val errorMessage: String?,
    ) : BillingApiError(errorMessage)

    @Keep
    data object InternetConnectionError : BillingApiError()

    @Keep
    data class BillingHttpError(
        val code: Int,
        val errorMessage: String?,
    ) : BillingApiError(errorMessage)
}
