/*
 * Internal request model pairing an app user id with a provider and transaction token.
 */
package com.cyridex.lib_api_billing.network.model.request

internal data class PurchasePackageRequest(
    val appUserId: String,
    val provider: String,
    val transactionToken: String,
)
