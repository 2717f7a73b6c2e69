/*
 * Defines billing failures as a sealed Throwable hierarchy, so a when expression over them can be
 * exhaustive.
 */
package com.cyridex.lib_api_billing.error

sealed class BillingApiError(message: String?) : Throwable(message) {
    data object InternetConnectionError: BillingApiError(null)
    data class BillingHttpError(val error: String?, val code: Int): BillingApiError(error)
    /**
     * The string code, not httpCode, becomes the Throwable message.
     */
    data class PackageError(val code: String?, val httpCode: Int): BillingApiError(code)
    data class UnknownError(val errorMessage: String?): BillingApiError(errorMessage)
}
