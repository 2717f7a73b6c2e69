package com.cyridex.lib_billing_backend_api.client.impl

import analytics.Analytics
import billingapi.BillingApi
import billingclient.BillingApiClient
import billingmapper.BillingErrorMapper
import billingmapper.WebSubscriptionMapper
import com.cyridex.lib_billing_backend_api.client.WebSubscription
import com.cyridex.lib_billing_backend_api.error.BillingApiError
import com.cyridex.lib_billing_backend_api.network.model.request.CheckSubscriptionsRequest
import com.cyridex.lib_billing_backend_api.network.model.request.VerifyGoogleSubscriptionRequest

internal class BillingApiClientImpl(
    private val billingApi: BillingApi,
    private val analytics: Analytics,
) : BillingApiClient {

    override suspend fun getSubscriptions(initData: String): Result<List<WebSubscription>> {
        val request = CheckSubscriptionsRequest(initData = initData)
        return billingApi.checkSubscriptions(request = request)
            .mapCatching { response -> response.subscriptions.map { WebSubscriptionMapper.map(it) } }
            .mapWebError()
            .logErrorIfAnyV1("v1/subscriptions/search")
    }

    override suspend fun verifyGoogleSubscription(
        purchaseToken: String,
        productId: String,
    ): Result<WebSubscription> {
        val request = VerifyGoogleSubscriptionRequest(
            purchaseToken = purchaseToken,
            productId = productId,
        )
        return billingApi.verifyGoogleSubscription(request = request)
            .mapCatching { response -> WebSubscriptionMapper.map(response.subscription) }
            .mapWebError()
            .logErrorIfAnyV1("v1/subscriptions/google")
    }

    // Replaces a failure with its BillingApiError form when the mapper recognises it
    private fun <T> Result<T>.mapWebError(): Result<T> {
        // If the result succeeded, or the mapper returns null for this failure, the original
        // result is returned unchanged.
        val error = exceptionOrNull()?.let { BillingErrorMapper.map(it) } ?: return this
        return Result.failure(error)
    }

    /**
     * Failures are tracked without being consumed; the same result is returned to the caller. The
     * HTTP code is null for non-HTTP errors, and the class name stands in when the message is
     * null.
     */
    private fun <T> Result<T>.logErrorIfAnyV1(endpoint: String): Result<T> = onFailure { error ->
        analytics.trackBillingApiError(
            endpoint,
            (error as? BillingApiError.BillingHttpError)?.code,
            error.message ?: error.javaClass.name,
        )
    }

}
