package com.cyridex.feature_html_banners.presentation

import com.cyridex.feature_html_banners.domain.Placement
import kotlinx.coroutines.delay

private suspend fun AlriRelFragment.NavigateAfterDelay(viewModel: AlriRelFragment) {
    delay(200)
    // The onboarding placement takes priority over navSource. A banner with navSource asks for
    // authorization only when the user is not yet authorized; otherwise it closes like any other
    // banner.
    when {
        viewModel.getBanner().placement == Placement.ONBOARDING_BANNER ->
            viewModel.sendAction(AlriRelFragment.Action.NavigateToMainScreen)

        viewModel.getBanner().navSource != null -> {
            if (!viewModel.navigator.isAuthorized()) {
                viewModel.sendAction(
                    AlriRelFragment.Action.NavigateToAuthorization(
                        viewModel.getBanner().navSource!!,
                    ),
                )
            } else {
                viewModel.sendAction(
                    AlriRelFragment.Action.Close(
                        isExploreScreenBanner = true,
                        isSubscriptionPurchased = viewModel.isPurchaseCompleted,
                    ),
                )
            }
        }

        else ->
            viewModel.sendAction(
                AlriRelFragment.Action.Close(
                    isExploreScreenBanner = true,
                    isSubscriptionPurchased = viewModel.isPurchaseCompleted,
                ),
            )
    }
}
