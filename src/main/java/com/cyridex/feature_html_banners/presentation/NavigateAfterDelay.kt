/*
 * After a 200 ms pause, sends the banner to its next screen. The onboarding banner goes to the
 * main screen. Because that check comes first, it wins even when an auth source is set. A banner
 * with an auth source sends a signed-out user to authorization. Every other case closes the banner
 * as successful and passes along whether a purchase completed.
 */
package com.cyridex.feature_html_banners.presentation

import com.cyridex.feature_html_banners.domain.Placement
import kotlinx.coroutines.delay

internal suspend fun NavigateAfterDelay(viewModel: AlriRelFragment) {
    delay(200)
    when {
        viewModel.banner.placement == Placement.ONBOARDING_BANNER ->
            viewModel.sendAction(AlriRelFragment.Action.NavigateToMainScreen)

        viewModel.banner.authNavSource != null -> {
            // A signed-in user skips authorization and closes the banner the same way as the
            // fallback branch.
            if (!viewModel.navigator.isAuthorized()) {
                viewModel.sendAction(
                    AlriRelFragment.Action.NavigateToAuthorization(
                        viewModel.banner.authNavSource!!,
                    ),
                )
            } else {
                viewModel.sendAction(
                    AlriRelFragment.Action.Close(
                        success = true,
                        purchaseSucceeded = viewModel.isPurchaseCompleted,
                    ),
                )
            }
        }

        else ->
            viewModel.sendAction(
                AlriRelFragment.Action.Close(
                    success = true,
                    purchaseSucceeded = viewModel.isPurchaseCompleted,
                ),
            )
    }
}
