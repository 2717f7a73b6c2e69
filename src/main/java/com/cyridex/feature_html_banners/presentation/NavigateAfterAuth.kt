/*
 * Decides where to go after sign-in: the onboarding placement moves on to the profile email step,
 * and any other placement waits 200 ms and then closes the banner. On close, success equals
 * isExploreScreenBanner and the purchase flag is passed along.
 */
package com.cyridex.feature_html_banners.presentation

import com.cyridex.feature_auth.analytics.AuthNavSource
import kotlinx.coroutines.delay

internal suspend fun NavigateAfterAuth(
    reason: AuthNavSource.Placement,
    viewModel: AlriRelFragment,
    isExploreScreenBanner: Boolean,
) {
    when (reason) {
        AuthNavSource.Placement.ONBOARDING -> viewModel.showProfileEmailStep()
        else -> {
            delay(200)
            viewModel.sendAction(
                AlriRelFragment.Action.Close(
                    success = isExploreScreenBanner,
                    purchaseSucceeded = viewModel.isPurchaseCompleted,
                ),
            )
        }
    }
}
