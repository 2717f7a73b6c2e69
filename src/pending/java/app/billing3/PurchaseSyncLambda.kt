/*
 * Finishes a purchase update: it acknowledges the received purchases, asks Qonversion to sync and
 * queries product details. The result is published to the observer's qonversion flow. An OK
 * response emits a purchased state and syncs subscriptions when the last requested product is
 * found; otherwise it emits idle. A user cancel emits cancelled, and any other code emits idle.
 */
package app.billing3

import app.billing2.BillingSubscriptionRepository
import app.collections.CancelledState
import app.collections.IdleState
import app.collections.OwnershipStatus
import app.collections.PurchasedState
import app.products.toProductInfo
import billing.results.BillingClient
import com.android.billingclient.api.Purchase
import com.qonversion.android.sdk.Qonversion

class PurchaseSyncLambda(
    val output: BillingSyncObserver,
    val inbox: List<Purchase>?,
) {

    suspend fun invokeSuspend() {
        val storyId = output.qonversionFlow

        // A null purchase list becomes an empty set, so acknowledgement still runs.
        output.acknowledgePurchases(inbox?.toSet() ?: emptySet())
        Qonversion.shared.syncPurchases()

        val response = output.queryProductDetails()
        when (response.billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val product =
                    response.productDetailsList!!.find { it.c == output.lastMessage }
                        ?.toProductInfo(OwnershipStatus.OWNED)
                if (product != null) {
                    // The token is null when no received purchase lists the last product, but the
                    // purchased state is still emitted.
                    val purchaseToken = inbox?.find {
                        it.products.contains(output.lastMessage)
                    }?.a()
                    storyId.emit(PurchasedState(product, purchaseToken))
                    (output.syncSubscriptionsUseCase as BillingSubscriptionRepository).syncSubscriptions()
                } else {
                    storyId.emit(IdleState)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                storyId.emit(CancelledState)
            }

            else -> {
                storyId.emit(IdleState)
            }
        }
    }
}
