/*
 * Internal response model that wraps a list of WebSubscriptionResponse entries.
 */
package com.cyridex.lib_api_billing.network.model.response

internal data class CheckSubscriptionsResponse(
    val subscriptions: List<WebSubscriptionResponse>,
)
