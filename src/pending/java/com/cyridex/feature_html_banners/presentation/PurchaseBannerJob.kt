package com.cyridex.feature_html_banners.presentation

import android.app.Activity
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.PurchaseResult
import unnamed.Subscription
import unnamed.UiAction
import unnamed.createPurchaseEvent
import unnamed.trackAppsFlyerPurchase

private suspend fun AlriRelFragment.PurchaseBannerJob(
    viewModel: AlriRelFragment,
    activity: Activity,
    product: Subscription,
    banner: UiAction.BannerAction.Purchase,
) {
    // Every result branch falls through to clearing isPurchasing, so the flag is reset on success,
    // cancel and failure alike.
    when (val result = viewModel.billingService.purchase(activity, product)) {
        is PurchaseResult.Success -> {
            // Set before the premium dialog is shown, because a later Close action reads it as
            // isSubscriptionPurchased.
            viewModel.isPurchaseCompleted = true
            viewModel.analytics.logPurchaseSuccess(
                bannerType = AlriRelFragment.getBannerType(viewModel.savedStateHandle),
                bannerId = banner.bannerId,
                placement = viewModel.getBanner().placement,
                productId = banner.productId,
                isExploreScreenBanner = viewModel.savedStateHandle.get<Boolean>("is_embedded_banner_saved_state_key") ?: false,
            )

            val analytics = viewModel.analytics
            val hasTrialPeriod = product.hasTrialPeriod
            val subscriptionId = product.subscriptionId
            // A trial purchase is reported with a zero price
            val subscriptionPrice = if (hasTrialPeriod) 0f else product.priceValue
            val subscriptionCurrency = product.currency
            analytics.eventTracker.track(
                createPurchaseEvent(subscriptionPrice, subscriptionId, subscriptionCurrency),
            )
            val appsFlyerTracker = analytics.appsFlyerTracker
            // The AppsFlyer report runs in the tracker's own scope, so this function does not wait
            // for it before showing the premium dialog.
            appsFlyerTracker.scope.launch {
                trackAppsFlyerPurchase(
                    appsFlyerTracker,
                    subscriptionPrice,
                    subscriptionId,
                    result.token,
                    subscriptionCurrency,
                )
            }

            viewModel.sendAction(AlriRelFragment.Action.ShowPremiumDialog)
        }

        is PurchaseResult.Cancelled -> {
            Timber.i("Purchase cancelled")
        }

        is PurchaseResult.Failed -> {
            Timber.e("Purchase failed")
        }
    }
    viewModel.isPurchasing = false
}
