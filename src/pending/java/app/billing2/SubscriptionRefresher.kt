/*
 * Loads store products on the IO dispatcher once the billing client is ready, and sets the active
 * analytics provider from the result before returning it. Products loaded from Google set Google
 * as the provider. Otherwise the provider is cleared only when no backend subscription flag is
 * stored, so a provider set from the backend survives. A failed load is logged and clears the
 * provider.
 */
package app.billing2

import app.billing3.BillingSyncObserver
import billinganalytics.AnalyticsAdapter
import billingmodel.FailedState
import billingmodel.LoadedProducts
import billingmodel.ProductsState
import billingprovider.BillingProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import storage.KeyValueStorage
import unnamed.PreferenceKey

/**
 * Класс для обновления статуса подписок
 */
class SubscriptionRefresher(
    private val billingManager: BillingSyncObserver,
    private val analyticsAdapter: AnalyticsAdapter,
    private val keyValueStorage: KeyValueStorage,
) {
    /**
     * Обновить статус активных подписок
     */
    suspend fun refreshSubscriptionStatus(): ProductsState {
        val productsState = withContext(Dispatchers.IO) {
            billingManager.withReadyBillingClient {
                products()
            }
        }

        when (productsState) {
            is LoadedProducts -> {
                if (productsState.isGoogle) {
                    analyticsAdapter.setActiveProvider(BillingProvider.GOOGLE.value)
                } else if (!keyValueStorage.getBoolean(PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS)) {
                    analyticsAdapter.setActiveProvider(null)
                }
            }

            is FailedState -> {
                Logger.instance.logFailure()
                analyticsAdapter.setActiveProvider(null)
            }
        }

        return productsState
    }
}
