package com.cyridex.lib_billing_backend_api.client

import com.cyridex.lib_api_billing.client.WebSubscription

/**
 * The billing backend: the user's web subscriptions, and a store purchase sent for checking.
 */
interface BillingApiClient {
    suspend fun getSubscriptions(appAccountToken: String): Result<List<WebSubscription>>

    suspend fun sendPurchaseToken(appAccountToken: String, purchaseToken: String): Result<WebSubscription>
}
