/*
 * Runs the purchase for the currently selected plan and reacts to its result. On success, it
 * reports the purchase to three analytics sinks plus a purchase tracker launched in its own scope.
 * It then asks the UI to show the premium dialog. A cancelled purchase is only logged. A failure
 * is logged and sends a purchase error action.
 */
package com.cyridex.feature_onboarding.presentation.banner

import android.app.Activity
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel.BannerAction
import kotlinx.coroutines.launch

internal suspend fun BannerViewModel.purchaseBanner(activity: Activity) {
    // Returns silently when no plan is selected, so nothing is logged or bought.
    val plan = state.value.selectedPlan ?: return

    when (val result = purchaseUseCase.purchase(activity, plan)) {
        is PurchaseResult.Success -> {
            // The two event calls send different placement ids and only the first includes
            // banner_type.
            analytics.sendEvent(
                name = "purchase_success",
                params = arrayOf(
                    "banner_type" to "embedded",
                    "banner_id" to "002_native",
                    "placement_id" to "native_onboarding_banner",
                    "product_id" to plan.subscriptionId,
                ),
            )
            analytics.logEvent(
                name = "purchase_success",
                params = arrayOf(
                    "banner_id" to "002_native",
                    "placement_id" to "onboarding",
                    "product_id" to plan.subscriptionId,
                ),
            )

            // Trial purchases are reported with a zero price
            val price = if (plan.hasTrialPeriod) {
                0f
            } else {
                // A plan with a 39.99 priceValue and no trial reports 39.99.
                plan.priceValue
            }

            analytics.eventSink.trackEvent(
                createPurchaseEvent(
                    price = price,
                    sku = plan.subscriptionId,
                    currencyISO = plan.currency,
                ),
            )

            // The cast throws a ClassCastException if scopeHolder is any other type.
            val scopeHolder = analytics.scopeHolder as AnalyticsScope
            // The dialog action below is sent without waiting for this launched tracking to
            // finish.
            scopeHolder.scope.launch {
                scopeHolder.trackPurchase(
                    price = price,
                    subscriptionSku = plan.subscriptionId,
                    orderID = result.purchaseToken,
                    currency = plan.currency,
                )
            }

            sendAction(BannerAction.ShowPremiumDialogAction)
        }

        is PurchaseResult.Cancelled -> Logger2.debug("Purchase cancelled")
        is PurchaseResult.Failed -> {
            Logger2.error("Purchase failed")
            BannerAction.PurchaseErrorAction.also {
                sendAction(it)
            }
        }
    }
}
