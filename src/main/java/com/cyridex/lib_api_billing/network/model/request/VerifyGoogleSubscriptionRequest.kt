/*
 * Internal request model pairing an app user id with a receipt string.
 */
package com.cyridex.lib_api_billing.network.model.request

internal data class VerifyGoogleSubscriptionRequest(
    val appUserId: String,
    val receipt: String,
)
