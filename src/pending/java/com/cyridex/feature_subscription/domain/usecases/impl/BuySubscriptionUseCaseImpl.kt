/*
 * Runs a subscription purchase through the billing manager, reacts to its outcome, and passes it
 * back unchanged. A successful purchase sends a product analytics event marking the user as pro.
 * Cancelled and failed outcomes each make a single call with a fixed message.
 */
package com.cyridex.feature_subscription.domain.usecases.impl

import analytics.AnalyticsAdapter
import android.app.Activity
import billing.BillingManager
import billing.PurchaseResult
import com.cyridex.lib_billing.Subscription
import events.SubscriptionEvent
import usecases.BuySubscriptionUseCase

class BuySubscriptionUseCaseImpl(
    private val billingManager: BillingManager,
    private val analyticsAdapter: AnalyticsAdapter
) : BuySubscriptionUseCase {

    override suspend operator fun invoke(activity: Activity, sku: Subscription): PurchaseResult {
        val result = billingManager.buy(
            activity = activity,
            subscription = sku
        )
        when (result) {
            is PurchaseResult.Purchased -> {
                analyticsAdapter.productAnalytics.track(SubscriptionEvent("Subscription", "pro"))
            }

            is PurchaseResult.PurchaseCancelled -> kd.a_2.a.a("Purchase cancelled")
            is PurchaseResult.PurchaseFailed -> kd.a_2.a.c("Purchase failed")
        }
        // Callers receive every outcome, including cancellation and failure, so they decide what
        // the view does next.
        return result
    }
}
