/*
 * Runs the billing flow for a chosen subscription and reacts to its outcome. A completed purchase
 * is reported to analytics and announced with PurchaseCompletedEvent, while failure and
 * cancellation are only logged. purchaseStarted is cleared once the outcome has been handled.
 */
package com.cyridex.feature_html_webview.presentation

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.banner.Purchase2
import app.billing.model.PurchaseCancelled
import app.billing.model.PurchaseFailed
import app.billing.model.Subscription
import app.billing.model.SubscriptionInfo
import app.webview.navigation.PurchaseCompletedEvent
import kotlinx.coroutines.launch
import logging.LoggerProvider

internal fun HtmlWebViewViewModel.makePurchase(
    activity: Activity,
    subscription: Subscription,
    purchase: Purchase2,
) {
    viewModelScope.launch {
        when (val purchaseResponse = buySubscriptionUseCase(activity, subscription)) {
            is SubscriptionInfo -> {
                analyticsAdapter.trackSubscriptionPurchaseEvent(
                    type = getHtmlType(savedStateHandle),
                    bannerId = purchase.bannerId,
                    // Embedded banners are tracked with a "_nat" placement suffix
                    placement = getArgs().placement.value.let { placement ->
                        if (savedStateHandle.get<Boolean>("is_embedded_banner_saved_state_key") ?: false) {
                            placement + "_nat"
                        } else {
                            placement
                        }
                    },
                    productId = purchase.productId,
                )
                // The order id comes from the returned SubscriptionInfo, so this event is sent
                // only for completed purchases.
                analyticsAdapter.sendGoogleSubscriptionEvent(
                    subscription = subscription,
                    googleOrderId = purchaseResponse.id,
                )

                sendAction(PurchaseCompletedEvent)
            }

            is PurchaseFailed -> {
                LoggerProvider.logger.e()
            }

            is PurchaseCancelled -> {
                LoggerProvider.logger.i()
            }
        }
        // This line sits after the when, so it runs for each of the three handled outcomes.
        purchaseStarted = false
    }
}
