/*
 * Data holder carrying one WebSubscriptionResponse in its subscription field.
 */
package com.cyridex.lib_api_billing.network.model.response

data class VerifyGoogleSubscriptionResponse(
    val subscription: WebSubscriptionResponse,
)
