/*
 * Syncs subscription state with a billing backend. It reads a stored JWT and takes the account id
 * from its payload. It then forwards the newest Google purchase token for the owned SKU. Finally
 * it asks the backend for subscriptions and returns the first actual one. The token is sent before
 * the status fetch and its outcome is ignored, and the fetch result also updates analytics and a
 * stored flag.
 */
package com.cyridex.lib_billing.domain.impl

import usecase.GetGoogleSubscriptionsUseCase
import usecase.SyncSubscriptionsUseCase
import storage.KeyValueStorage
import android.util.Base64
import com.cyridex.lib_billing.SubscriptionsResult
import com.cyridex.lib_billing.Subscription.State
import com.cyridex.lib_api_billing.client.WebSubscription
import com.cyridex.lib_billing_backend_api.client.BillingApiClient
import unnamed.PreferenceKey
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import subscription.analytics.SubscriptionTracker

class SyncSubscriptionsUseCaseImpl(
    private val keyValueStorage: KeyValueStorage,
    private val billingApiClient: BillingApiClient,
    private val billingAnalyticsAdapter: SubscriptionTracker,
) : SyncSubscriptionsUseCase, KoinComponent {

    private val getGoogleUseCase: GetGoogleSubscriptionsUseCase by inject()

    override suspend operator fun invoke(): Result<WebSubscription?> {
        val jwtToken = keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN)
        // The user id is the "sub" claim of the JWT payload
        val appAccountToken = try {
            // A JWT has dot-separated header, payload and signature, so only the middle chunk is
            // decoded as URL-safe Base64. Any failure, including a missing "sub" claim or bad
            // JSON, is caught and yields null.
            val chunks = jwtToken.split(".")
            if (chunks.size == 3) {
                val decoded = Base64.decode(chunks[1], Base64.URL_SAFE)
                val decodedString = String(decoded, Charsets.UTF_8)
                val json = JSONObject(decodedString)

                json.getString("sub")
            } else {
                throw IllegalArgumentException("Invalid JWT token")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Without an account id the call fails before any network or Google request is made.
        if (appAccountToken == null) {
            return Result.failure(exception = Exception("No appUserId"))
        }

        trySendGooglePurchaseToken(appAccountToken)

        return tryFetchBackendSubscriptionStatus(appAccountToken)
    }

    private suspend fun tryFetchBackendSubscriptionStatus(
        appAccountToken: String,
    ): Result<WebSubscription?> =
        billingApiClient.getSubscriptions(
            appAccountToken = appAccountToken,
        ).mapCatching { subscriptions ->
            val subscription = subscriptions.firstOrNull { it.isActual }

            // With no actual subscription this tracks a null provider code.
            billingAnalyticsAdapter.trackSubscription(subscription?.provider?.code)

            // Runs only when getSubscriptions succeeds, so a failed fetch leaves the previous flag
            // value unchanged. Exceptions thrown inside mapCatching become a failed Result.
            keyValueStorage.putBoolean(PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS, subscription != null)

            subscription
        }

    private suspend fun trySendGooglePurchaseToken(appAccountToken: String) {
        val actualSubscriptionsState = getGoogleUseCase.invoke()

        when (actualSubscriptionsState) {
            is SubscriptionsResult.Success -> {
                val activeGoogleSku = actualSubscriptionsState.subscriptions.find {
                    it.state == State.OWNED
                }
                // Of the history records listing the owned SKU's id, the one with the latest
                // purchaseTime wins. A null history or no matching record sends nothing.
                actualSubscriptionsState.subscriptionHistory
                    ?.filter { purchaseHistoryRecord ->
                        purchaseHistoryRecord.products
                            .any { sku -> sku == activeGoogleSku?.id }
                    }
                    ?.sortedByDescending {
                        it.purchaseTime
                    }
                    ?.map { purchaseHistoryRecord -> purchaseHistoryRecord.purchaseToken }
                    ?.firstOrNull()
                    ?.let { token ->
                        billingApiClient.sendPurchaseToken(
                            appAccountToken = appAccountToken,
                            purchaseToken = token,
                        )
                    }
            }

            // A Google failure skips sending, but invoke still goes on to the backend fetch.
            SubscriptionsResult.Failure -> Unit
        }
    }
}
