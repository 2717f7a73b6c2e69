/*
 * Exposes a remote billing service through BillingApiClient. Each call builds a request from the
 * app account token, sends it, and maps the response into WebSubscription values inside
 * mapCatching, so a throw during mapping also becomes a failure. Failures then pass through
 * BillingErrorMapper and are reported to analytics under an endpoint label. Mapping runs before
 * logging so that analytics receives the mapped error, which is where the HTTP code comes from.
 */
package com.cyridex.lib_billing_backend_api.client.impl

import analytics.Analytics
import com.cyridex.lib_billing_backend_api.client.BillingApiClient
import billingmapper.BillingErrorMapper
import unnamed.WebSubscriptionMapper
import com.cyridex.lib_api_billing.client.WebSubscription
import com.cyridex.lib_billing_backend_api.error.BillingApiError
import com.cyridex.lib_billing_backend_api.network.model.request.CheckSubscriptionsRequest
import com.cyridex.lib_billing_backend_api.network.model.request.VerifyGoogleSubscriptionRequest
import subscription.RemoteService

internal class BillingApiClientImpl(
    private val billingApi: RemoteService,
    private val analytics: Analytics,
) : BillingApiClient {

    override suspend fun getSubscriptions(appAccountToken: String): Result<List<WebSubscription>> {
        val request = CheckSubscriptionsRequest(appUserId = appAccountToken)
        return billingApi.checkSubscriptions(body = request)
            .mapCatching { response -> response.subscriptions.map { WebSubscriptionMapper.toWebSubscription(it) } }
            .mapWebError()
            .logErrorIfAnyV1("v1/subscriptions/search")
    }

    override suspend fun sendPurchaseToken(
        appAccountToken: String,
        purchaseToken: String,
    ): Result<WebSubscription> {
        val request = VerifyGoogleSubscriptionRequest(
            appUserId = appAccountToken,
            receipt = purchaseToken,
        )
        return billingApi.verifyGoogleSubscription(body = request)
            .mapCatching { response -> WebSubscriptionMapper.toWebSubscription(response.subscription) }
            .mapWebError()
            .logErrorIfAnyV1("v1/subscriptions/google")
    }

    // Replaces a failure with its BillingApiError form when the mapper recognises it
    private fun <T> Result<T>.mapWebError(): Result<T> {
        // A success, or a failure that the mapper returns null for, falls through the elvis and
        // the original result is returned unchanged.
        val error = exceptionOrNull()?.let { BillingErrorMapper.map(it) } ?: return this
        return Result.failure(error)
    }

    /**
     * Only a BillingHttpError supplies a status code; any other failure logs null. A null message
     * falls back to the exception's class name. The result passes through unchanged.
     */
    private fun <T> Result<T>.logErrorIfAnyV1(endpoint: String): Result<T> = onFailure { error ->
        analytics.trackBillingApiError(
            endpoint,
            (error as? BillingApiError.BillingHttpError)?.code,
            error.message ?: error.javaClass.name,
        )
    }

}
