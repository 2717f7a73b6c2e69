/*
 * Opens the URL master behind a subscription gate. The private runner derives a source name from
 * the URL_MASTER feature and hands it, with the URL_MASTER placement and the main premium-features
 * placement, to the subscription check.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToUrlMasterAction
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_router.features.ControllableFeature
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onUrlMasterClicked() = runUrlMaster()

private suspend fun MainScreenViewModel.runUrlMaster() {
    delay(200)
    // Waits 200 ms; the URL master opens only if the subscription check invokes the block.
    val source = ControllableFeature.URL_MASTER.toSourceName()
    checkAndNavigateToSubscription(Placement.URL_MASTER, AuthNavSource(AuthNavSource.Placement.PREMIUM_FEATURES_MAIN, source)) {
        // This source matches the one given to the check, so analytics and navigation name the
        // same feature.
        sendAction(NavigateToUrlMasterAction(source))
    }
}
