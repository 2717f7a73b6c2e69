/*
 * Drives a purchase from the view model. On success it sends a screen event built from screenId
 * and placement, then an APPSFLYER event, then marks the user subscribed. Cancelled and failed
 * outcomes make a single call with a fixed message and leave the subscribed state alone.
 */
package com.cyridex.feature_subscription.presentation

import android.app.Activity
import billing.PurchaseResult
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.cyridex.lib_billing.Subscription
import events.AppsFlyerEvent

suspend fun BaseSubscriptionViewModel<*, *>.subscribe(activity: Activity, subscription: Subscription) {
    val billingResult = buySubscriptionUseCase(activity, subscription)
    when (billingResult) {
        is PurchaseResult.Purchased -> {
            analyticsAdapter.trackEvent(screenId(), placement(), "subscription_purchase", "product_id" to subscription.id)
            analyticsAdapter.productAnalytics.logEvent(AppsFlyerEvent("all_subs",
                AnalyticTrackerType.APPSFLYER
            ).apply {
                put("af_content_id", subscription.id)
                // Trial subscriptions report a price of 0.0, so any trial is sent as the string
                // "0.0" whatever its price. Otherwise the string form of priceValue is sent.
                put("af_price", (if (subscription.hasTrialPeriod) 0.0f else subscription.priceValue).toString())
                put("af_currency", subscription.currency)
                put("af_content_type", "SUBS")
            })
            setSubscribed(true)
        }

        is PurchaseResult.PurchaseCancelled -> kd.a_2.a.a("Purchase cancelled")
        is PurchaseResult.PurchaseFailed -> kd.a_2.a.c("Purchase failed")
    }
}
