/*
 * Builds the subscription list by querying product details, current purchases and purchase
 * history. Only if all three return OK are the purchases passed to the manager and each product
 * mapped as OWNED or AVAILABLE. Products for which the mapper returns null are dropped, and the
 * history records go out with the list.
 */
package com.cyridex.lib_billing.impl

import com.cyridex.lib_billing.Subscription.State
import com.cyridex.lib_billing.mapper.Mapper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import app.billing.model.BillingResult

internal class GetSubscriptionsBlock(
    private val manager: BillingManagerImpl,
) {
    suspend operator fun invoke(connected: Boolean): BillingResult {
        // No queries run when not connected.
        if (!connected) return BillingResult.Error
        val detailRes = manager.queryProductDetails()
        val purchaseRes = manager.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()
        )
        val historyRes = manager.billingClient.queryPurchaseHistory(
            QueryPurchaseHistoryParams.newBuilder().setProductType(ProductType.SUBS).build()
        )
        // A single failed query turns the whole result into Error, even when the other two
        // succeeded.
        val success =
            detailRes.billingResult.responseCode == BillingResponseCode.OK &&
                purchaseRes.billingResult.responseCode == BillingResponseCode.OK &&
                historyRes.billingResult.responseCode == BillingResponseCode.OK
        return if (success) {
            val purchases = purchaseRes.purchasesList
            manager.handlePurchases(purchases)
            val subs = detailRes.productDetailsList.orEmpty().mapNotNull { productDetail ->
                val state = purchases
                    .find { p -> p.products.any { productId -> productId == productDetail.productId } }
                    ?.let { State.OWNED } ?: State.AVAILABLE
                Mapper.map(productDetail, state)
            }
            BillingResult.Success(subs, historyRes.purchaseHistoryRecordList)
        } else BillingResult.Error
    }
}
