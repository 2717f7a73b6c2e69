/*
 * Starts a purchase of one subscription and turns the outcome into a BillingItem. It looks up the
 * product details for the subscription id, builds billing flow params from the first offer and
 * launches the flow. On OK it records the selected id on the manager and reads the result from the
 * manager's purchase events, which PurchasesUpdatedBlock and the cancelled and failed blocks emit.
 */
package com.cyridex.lib_billing.impl

import android.app.Activity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import app.billing.model.BillingItem
import app.billing.model.PurchaseCancelled
import app.billing.model.PurchaseFailed
import app.billing.model.Subscription

internal class BuySubscriptionBlock(
    private val manager: BillingManagerImpl,
    private val activity: Activity,
    private val subscription: Subscription,
) {
    suspend operator fun invoke(connected: Boolean): BillingItem {
        if (!connected) return PurchaseFailed
        val detailsResult = manager.queryProductDetails()
        // Any response other than OK ends with PurchaseFailed before a flow is launched.
        if (detailsResult.billingResult.responseCode != BillingResponseCode.OK) return PurchaseFailed
        val details = detailsResult.productDetailsList
            ?.firstOrNull { it.productId == subscription.id }
        val detailsParams = details?.let { productDetail ->
            ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .setOfferToken(productDetail.subscriptionOfferDetails?.firstOrNull()?.offerToken.orEmpty())
                .build()
        }
        // If no product matched the subscription id, this list is empty.
        val paramsList = listOfNotNull(detailsParams)
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(paramsList)
            .build()
        return when (manager.billingClient.launchBillingFlow(activity, flowParams).responseCode) {
            BillingResponseCode.OK -> {
                // This is set before collecting so that PurchasesUpdatedBlock can find this
                // product among the details and the purchases.
                manager.selectedProductId = subscription.id
                // The purchase outcome arrives later through the purchase events flow
                var result: BillingItem = PurchaseFailed
                manager.purchaseEvents.collect { result = it }
                result
            }
            BillingResponseCode.USER_CANCELED -> PurchaseCancelled
            else -> PurchaseFailed
        }
    }
}
