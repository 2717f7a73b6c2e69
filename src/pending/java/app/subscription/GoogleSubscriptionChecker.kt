/*
 * Reports whether the user has a Google Play subscription and prefers a cached flag in
 * KeyValueStorage. With a cached value it returns that value at once and starts a refresh on the
 * injected scope. With no cached value it waits for a fresh status and stores it, treating an
 * unknown status as false.
 */
package app.subscription

import app.billing2.SubscriptionRefresher
import unnamed.PreferenceKey
import storage.KeyValueStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.DebugLog
import products.FailedState
import products.LoadedProducts

class GoogleSubscriptionChecker(
    private val getGoogleSubscriptionsUseCase: SubscriptionRefresher,
    private val keyValueStorage: KeyValueStorage,
    private val scope: CoroutineScope,
) {
    suspend fun checkGoogleSubscription(): Boolean {
        val hasSub = if (keyValueStorage.contains(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION)) {
            val cached = keyValueStorage.getBoolean(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION)
            // Fire-and-forget: the caller gets the cached value without waiting for this refresh.
            scope.launch {
                val fresh = fetchGoogleSubscriptionStatus()
            }
            cached
        } else {
            val fresh = fetchGoogleSubscriptionStatus()
            // A failed refresh or one with no products yields null, which is stored as false, so
            // later calls take the cached branch.
            val valueToCache = fresh ?: false
            keyValueStorage.putBoolean(
                PreferenceKey.HAS_GOOGLE_SUBSCRIPTION,
                valueToCache,
            )
            valueToCache
        }

        DebugLog.log()

        return hasSub
    }

    /**
     * Returns null when the refresh failed or loaded no products, and otherwise returns its
     * hasSubscription flag.
     */
    private suspend fun fetchGoogleSubscriptionStatus(): Boolean? {
        return when (val subs = getGoogleSubscriptionsUseCase.refreshSubscriptionStatus()) {
            is FailedState -> null
            is LoadedProducts -> if (subs.products.isNotEmpty()) {
                subs.hasSubscription
            } else {
                null
            }
        }.also {
            DebugLog.log()
        }
    }
}
