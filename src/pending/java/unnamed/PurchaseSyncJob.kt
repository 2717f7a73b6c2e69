/*
 * Acknowledges a batch of store purchases, asks Qonversion to sync, then queries subscription
 * products. It reports the result on purchaseEvents as Success, Cancelled or Empty.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.qonversion.android.sdk.Qonversion

private suspend fun BillingManager.PurchaseSyncJob(purchases: List<StorePurchase>?) {
    // A null list becomes empty and duplicate purchases are dropped before acknowledging.
    purchases
        .orEmpty()
        .toSet()
        .let { acknowledgePurchases(it) }

    Qonversion.shared.syncPurchases()

    val productDetailResult = querySubscriptions()
    when (productDetailResult.billingResult.responseCode) {
        BillingClient.BillingResponseCode.OK -> {
            // Finds the product detail whose id equals pendingSku and marks it OWNED. Its sku
            // comes from the first purchase listing pendingSku, or is null when no purchase does.
            val legacyPurchaseDetail = productDetailResult.productDetailsList?.firstOrNull {
                it.productId == pendingSku
            }?.toLegacyPurchaseDetail(
                subscriptionState = Subscription.SubscriptionState.OWNED,
                productSku = purchases?.firstOrNull {
                    it.productIds().contains(pendingSku)
                }?.productSku(),
            )
            // With no matching product the flow emits Empty and returns before anything is
            // persisted.
            if (legacyPurchaseDetail == null) {
                purchaseEvents.emit(PurchaseFlow.Empty)
                return
            }
            purchaseEvents.emit(
                PurchaseFlow.Success(
                    legacyPurchaseDetail,
                    purchases?.firstOrNull {
                        it.productIds().contains(pendingSku)
                    }?.successInfo(),
                ),
            )
            savedRepository.persist()
        }

        BillingClient.BillingResponseCode.USER_CANCELED -> purchaseEvents.emit(PurchaseFlow.Cancelled)
        else -> purchaseEvents.emit(PurchaseFlow.Empty)
    }
}
