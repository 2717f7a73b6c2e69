/*
 * Loads subscriptions from the billing manager and keeps the analytics provider in step with them.
 * An active Google subscription sets Google, a stored backend-subscription flag keeps the current
 * provider, and otherwise the provider is cleared to null. A failed load only logs and leaves the
 * provider untouched. The result is returned as received.
 */
package com.cyridex.lib_billing.domain.impl

import billing.BillingManager
import usecase.GetGoogleSubscriptionsUseCase
import analytics.SubscriptionRepository
import com.cyridex.lib_billing.SubscriptionsResult
import com.cyridex.lib_api_billing.client.WebSubscription
import unnamed.PreferenceKey
import storage.KeyValueStorage
import timber.log.Timber

class GetGoogleSubscriptionsUseCaseImpl(
    private val billingManager: BillingManager,
    private val analyticsAdapter: SubscriptionRepository,
    private val keyValueStorage: KeyValueStorage,
) : GetGoogleSubscriptionsUseCase {
    override suspend fun invoke(): SubscriptionsResult {
        val result = billingManager.getSubscriptions()
        when (result) {
            is SubscriptionsResult.Success -> {
                // Branch order matters: an active Google subscription wins over the backend flag,
                // so a user with both is reported as Google. Storage is read only when
                // isSubscribed() is false.
                when {
                    // User has Google subscription
                    result.isSubscribed() -> {
                        analyticsAdapter.setProvider(WebSubscription.Provider.GOOGLE.code)
                    }
                    // User has backend subscription
                    keyValueStorage.getBoolean(
                        PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS,
                    ) -> {
                        // Preserve existing
                    }
                    // User doesn't have Google subscription
                    else -> {
                        // Reset provider
                        analyticsAdapter.setProvider(null)
                    }
                }
            }

            is SubscriptionsResult.Failure -> {
                Timber.e("Error loading subscriptions")
            }
        }
        return result
    }
}
