/*
 * Runs a subscription purchase through the billing manager and, only when it completes, sets
 * Google as the analytics provider and stores a flag that a Google subscription exists.
 * Cancellations and errors are only logged. The manager's event is returned unchanged in every
 * case.
 */
package com.cyridex.lib_billing.domain.impl

import billing.BillingManager
import billing.PurchaseEvent
import usecase.BuySubscriptionUseCase
import analytics.SubscriptionRepository
import android.app.Activity
import com.cyridex.lib_billing.Subscription
import com.cyridex.lib_api_billing.client.WebSubscription
import unnamed.PreferenceKey
import storage.KeyValueStorage
import timber.log.Timber

class BuySubscriptionUseCaseImpl(
    private val billingManager: BillingManager,
    private val analyticsAdapter: SubscriptionRepository,
    private val keyValueStorage: KeyValueStorage,
) : BuySubscriptionUseCase {
    override suspend fun invoke(activity: Activity, subscription: Subscription): PurchaseEvent {
        val result = billingManager.buySubscription(activity, subscription)
        when (result) {
            is PurchaseEvent.Purchased -> {
                analyticsAdapter.setProvider(WebSubscription.Provider.GOOGLE.code)
                // The flag is only ever set to true here, so a later cancel or error in this use
                // case leaves an earlier true in place.
                keyValueStorage.putBoolean(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION, true)
            }

            is PurchaseEvent.Cancelled -> {
                Timber.v("Purchase cancelled")
            }

            is PurchaseEvent.Error -> {
                Timber.e("Purchase failed")
            }
        }

        return result
    }
}
