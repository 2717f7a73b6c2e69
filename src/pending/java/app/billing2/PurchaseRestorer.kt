/*
 * Runs a store purchase flow for the given product once the billing client is ready, then records
 * the outcome. A purchase marks Google as the active analytics provider and stores that a Google
 * subscription exists. A cancellation or an idle result is logged and clears the provider. The
 * state is returned to the caller unchanged.
 */
package app.billing2

import android.app.Activity
import app.billing3.BillingSyncObserver
import billinganalytics.AnalyticsAdapter
import billingmodel.BillingResult
import billingmodel.CancelledState
import billingmodel.IdleState
import billingmodel.ProductInfo
import billingmodel.PurchasedState
import billingprovider.BillingProvider
import logging.Logger
import storage.KeyValueStorage
import unnamed.PreferenceKey

class PurchaseRestorer(
    private val billingManager: BillingSyncObserver,
    private val analyticsAdapter: AnalyticsAdapter,
    private val keyValueStorage: KeyValueStorage,
) {
    suspend fun restorePurchases(activity: Activity, productInfo: ProductInfo): BillingResult {
        val result = billingManager.withReadyBillingClient {
            purchase(activity, productInfo)
        }

        when (result) {
            is PurchasedState -> {
                analyticsAdapter.setActiveProvider(BillingProvider.GOOGLE.value)
                // The flag is only ever set to true here, and cancellation or idle leave it as it
                // was.
                keyValueStorage.putBoolean(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION, true)
            }

            is CancelledState -> {
                Logger.instance.logCancelled()
                analyticsAdapter.setActiveProvider(null)
            }

            is IdleState -> {
                Logger.instance.logFailure()
                analyticsAdapter.setActiveProvider(null)
            }
        }

        return result
    }
}
