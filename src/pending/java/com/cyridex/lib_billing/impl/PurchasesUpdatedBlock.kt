/*
 * Handles a purchase update. It passes the purchases to the manager, syncs them with Qonversion,
 * then reloads product details to report the outcome on the purchase events. On OK it emits
 * SubscriptionInfo for the product in selectedProductId along with the matching purchase token,
 * then syncs subscriptions. A missing or unmapped product, a cancel, or any other code emits the
 * matching failure item instead.
 */
package com.cyridex.lib_billing.impl

import com.cyridex.lib_billing.Subscription.State
import com.cyridex.lib_billing.mapper.Mapper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.qonversion.android.sdk.Qonversion
import kotlinx.coroutines.CoroutineScope
import app.billing.model.PurchaseCancelled
import app.billing.model.PurchaseFailed
import app.billing.model.SubscriptionInfo

internal class PurchasesUpdatedBlock(
    private val manager: BillingManagerImpl,
    private val purchases: List<Purchase>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null purchase list is handled as an empty set.
        manager.handlePurchases(purchases?.toSet().orEmpty())
        Qonversion.shared.syncPurchases()
        val detailsResult = manager.queryProductDetails()
        when (detailsResult.billingResult.responseCode) {
            BillingResponseCode.OK -> {
                val active = detailsResult.productDetailsList
                    ?.find { it.productId == manager.selectedProductId }
                val subInfo = active?.let { subscriptionDetails ->
                    Mapper.map(subscriptionDetails, State.OWNED)?.let { sub ->
                        SubscriptionInfo(
                            sub,
                            purchases?.find { it.products.any { id -> id == manager.selectedProductId } }?.purchaseToken,
                        )
                    }
                }
                // subInfo is null when no product matches selectedProductId or when the mapper
                // returns null.
                if (subInfo != null) {
                    manager.purchaseEvents.emit(subInfo)
                    manager.syncSubscriptionsUseCase.sync()
                } else {
                    manager.purchaseEvents.emit(PurchaseFailed)
                }
            }
            BillingResponseCode.USER_CANCELED -> {
                manager.purchaseEvents.emit(PurchaseCancelled)
            }
            else -> {
                manager.purchaseEvents.emit(PurchaseFailed)
            }
        }
    }
}
