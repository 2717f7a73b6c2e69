/*
 * Buys a credit pack for the product that a purchase callback names and acts on the outcome. On
 * success it marks the purchase completed, logs it with the banner type, placement and embedded
 * flag, and closes the banner as a successful purchase. A cancel is only logged, and a failure
 * shows an error.
 */
package com.cyridex.feature_html_banners.presentation

import android.app.Activity
import timber.log.Timber
import unnamed.CancelledResult
import unnamed.FailureResult
import unnamed.SuccessResult
import unnamed.UiAction

internal suspend fun AlriRelFragment.purchaseCreditPack(
    activity: Activity,
    command: UiAction.BannerAction.Purchase,
) {
    val result = purchaseFlow.purchaseCreditsPackage(activity, command.productId)
    when (result) {
        is SuccessResult<*> -> {
            isPurchaseCompleted = true

            val bannerType = AlriRelFragment.getBannerType(savedStateHandle)
            val placement = banner.placement
            val isEmbedded = savedStateHandle.get<Boolean>("is_embedded_banner_saved_state_key") ?: false

            analytics.logPurchaseSuccess(
                bannerType = bannerType,
                bannerId = command.bannerId,
                placement = placement,
                productId = command.productId,
                isEmbedded = isEmbedded
            )

            sendAction(AlriRelFragment.Action.Close(success = true, purchaseSucceeded = true))
        }

        CancelledResult -> Timber.d("Credit pack purchase cancelled")
        is FailureResult -> {
            Timber.e("Credit pack purchase failed")
            sendAction(AlriRelFragment.Action.ShowErrorAction(2131951777))
        }
    }
    // Cleared after each of the three result branches, so the page's next purchase callback is
    // handled again.
    isPurchasing = false
}
