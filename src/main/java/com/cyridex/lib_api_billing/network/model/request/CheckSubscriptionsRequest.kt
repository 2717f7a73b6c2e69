/*
 * Internal request model holding only the app user id for a subscription check.
 */
package com.cyridex.lib_api_billing.network.model.request

internal data class CheckSubscriptionsRequest(
    val appUserId: String
)
