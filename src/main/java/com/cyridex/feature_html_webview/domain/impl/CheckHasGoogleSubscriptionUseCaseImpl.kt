/*
 * Reports whether a Google subscription is active, using a key-value preference as a cache. invoke
 * returns the stored answer at once if there is one and starts a refresh in the injected scope;
 * otherwise it waits for resolveStatus and stores that result. resolveStatus turns the billing
 * result into true, false or null when unknown, and null never overwrites a stored value.
 */
package com.cyridex.feature_html_webview.domain.impl

import com.cyridex.lib_billing.SubscriptionsResult
import unnamed.PreferenceKey
import usecase.GetGoogleSubscriptionsUseCase
import storage.KeyValueStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import subscription.CheckHasGoogleSubscriptionUseCase

class CheckHasGoogleSubscriptionUseCaseImpl(
    private val getGoogleSubscriptionsUseCase: GetGoogleSubscriptionsUseCase,
    private val keyValueStorage: KeyValueStorage,
    private val scope: CoroutineScope,
) : CheckHasGoogleSubscriptionUseCase {
    override suspend operator fun invoke(): Boolean {
        // A stored value is returned at once and refreshed in the background
        return if (keyValueStorage.contains(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION)) {
            val hasSubscription = keyValueStorage.getBoolean(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION)
            // The refresh runs in the injected scope, so it can outlive this call; this call
            // returns the old value and only later calls see the refreshed one.
            scope.launch {
                resolveStatus()?.let {
                    keyValueStorage.putBoolean(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION, it)
                }
            }
            hasSubscription
        } else {
            // An unknown status on the first call is stored as false, so later calls return false
            // from the cache until a refresh finds a definite value.
            val hasSubscription = resolveStatus() ?: false
            keyValueStorage.putBoolean(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION, hasSubscription)
            hasSubscription
        }.also { Timber.d("Billing status requested. Returned $it") }
    }

    private suspend fun resolveStatus(): Boolean? {
        val result = getGoogleSubscriptionsUseCase()
        // Both a Failure and a Success with an empty list give null, meaning unknown.
        val hasSubscription = when (result) {
            is SubscriptionsResult.Success -> {
                val isSubscribed = result.isSubscribed()
                val subscriptions = result.subscriptions
                // Without any subscriptions the status stays unknown
                if (subscriptions.isEmpty()) {
                    null
                } else {
                    isSubscribed
                }
            }

            is SubscriptionsResult.Failure -> null
        }
        return hasSubscription.also { Timber.d("Billing status updated. Returned $it") }
    }
}
