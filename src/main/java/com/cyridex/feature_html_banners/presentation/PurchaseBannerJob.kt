package com.cyridex.feature_html_banners.presentation

import android.app.Activity
import billing.PurchaseEvent
import com.cyridex.lib_billing.Subscription
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.UiAction

internal suspend fun AlriRelFragment.PurchaseBannerJob(
    viewModel: AlriRelFragment,
    activity: Activity,
    product: Subscription,
    banner: UiAction.BannerAction.Purchase,
) {
    // Every result branch falls through to clearing isPurchasing, so the flag is reset on success,
    // cancel and failure alike.
    when (viewModel.billingService(activity, product)) {
        is PurchaseEvent.Purchased -> {
            // Set before the premium dialog is shown, because a later Close action reads it as
            // isSubscriptionPurchased.
            viewModel.isPurchaseCompleted = true
            val isEmbedded = viewModel.savedStateHandle.get<Boolean>("is_embedded_banner_saved_state_key") ?: false
            viewModel.analytics.logEvent(
                "purchase_success",
                "banner_type" to AlriRelFragment.getBannerType(viewModel.savedStateHandle),
                "banner_id" to banner.bannerId,
                "placement_id" to viewModel.banner.placement.analyticsName(isEmbedded),
                "product_id" to banner.productId,
                // A trial purchase is reported with a zero price
                "price" to (if (product.hasTrialPeriod) 0f else product.priceValue).toString(),
                "currency" to product.currency,
            )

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
    viewModel.viewModelScope.launch { viewModel.PurchaseBannerJob(viewModel, activity, product, banner) }
}
