/*
 * Waits 200 milliseconds, then sends CloseAction to the banner view model.
 */
package com.cyridex.feature_onboarding.presentation.banner

import kotlinx.coroutines.delay

internal suspend fun BannerDelayedAction(viewModel: BannerViewModel) {
    delay(200)
    viewModel.sendAction(BannerViewModel.BannerAction.CloseAction)
}
