/*
 * Runs a store purchase for a banner's product in the view model's scope and reacts to the
 * outcome. On success it sets isPurchaseCompleted, which the navigation helpers pass on as
 * purchaseSucceeded when they close the banner. It then logs a purchase_success event, reports the
 * price to the event tracker and to AppsFlyer, and asks for the premium dialog. A cancelled or
 * failed purchase is only logged. Once the result is handled, whatever it was, isPurchasing is
 * cleared.
 */
package com.cyridex.feature_html_banners.presentation

import android.app.Activity
import billing.PurchaseEvent
import com.cyridex.lib_billing.Subscription
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.UiAction
import unnamed.createPurchaseEvent
import unnamed.trackAppsFlyerPurchase

internal suspend fun AlriRelFragment.PurchaseBannerJob(
    viewModel: AlriRelFragment,
    activity: Activity,
    product: Subscription,
    banner: UiAction.BannerAction.Purchase,
) {
    when (val result = viewModel.billingService(activity, product)) {
        is PurchaseEvent.Purchased -> {
            viewModel.isPurchaseCompleted = true
            // When the saved state has no flag this defaults to false, and it only changes the
            // placement name that gets logged.
            val isEmbedded = viewModel.savedStateHandle.get<Boolean>("is_embedded_banner_saved_state_key") ?: false
            viewModel.analytics.logEvent(
                "purchase_success",
                "banner_type" to AlriRelFragment.getBannerType(viewModel.savedStateHandle),
                "banner_id" to banner.bannerId,
                "placement_id" to viewModel.banner.placement.analyticsName(isEmbedded),
                "product_id" to banner.productId,
            )

            val analytics = viewModel.analytics
            val hasTrialPeriod = product.hasTrialPeriod
            val subscriptionId = product.id
            // A trial purchase is reported with a zero price
            val subscriptionPrice = if (hasTrialPeriod) 0f else product.priceValue
            val subscriptionCurrency = product.currency
            analytics.eventTracker.track(
                createPurchaseEvent(subscriptionPrice, subscriptionId, subscriptionCurrency),
            )
            val appsFlyerTracker = analytics.appsFlyerTracker
            // The AppsFlyer report runs in the tracker's own scope, so it doesn't hold up the
            // premium dialog. Its lifetime follows that scope rather than the view model's.
            appsFlyerTracker.scope.launch {
                trackAppsFlyerPurchase(
                    appsFlyerTracker,
                    subscriptionPrice,
                    subscriptionId,
                    result.orderId,
                    subscriptionCurrency,
                )
            }

            viewModel.sendAction(AlriRelFragment.Action.ShowPremiumDialog)
        }

        is PurchaseEvent.Cancelled -> {
            Timber.i("Purchase cancelled")
        }

        is PurchaseEvent.Error -> {
            Timber.e("Purchase failed")
        }
    }
    viewModel.isPurchasing = false
}

/** Starts the store purchase of the product that the page asked for. */
fun launchPurchase(viewModel: AlriRelFragment, activity: Activity, product: Subscription, banner: UiAction.BannerAction.Purchase) {
    // Returns at once, and the purchase result is handled inside the coroutine.
    viewModel.viewModelScope.launch { viewModel.PurchaseBannerJob(viewModel, activity, product, banner) }
}
