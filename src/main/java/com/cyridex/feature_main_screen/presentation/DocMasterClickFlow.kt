/*
 * Gates the DOC_MASTER entry behind the subscription check. One source name, built from the
 * DOC_MASTER feature, goes both into the analytics nav source, under the main premium-features
 * placement, and into the navigation action.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToDocMasterAction
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_router.features.ControllableFeature
import kotlinx.coroutines.delay

// ── DOC_MASTER ────────────────────────────────────────────────────────────

internal suspend fun MainScreenViewModel.onDocMasterClicked() = runDocMasterClick()

private suspend fun MainScreenViewModel.runDocMasterClick() {
    // Waits 200 ms, then navigates to DOC_MASTER only if the subscription check invokes the
    // block.
    delay(200)
    // The analytics source and the navigation action read this same value, so both record one
    // origin.
    val source = ControllableFeature.DOC_MASTER.toSourceName()
    checkAndNavigateToSubscription(Placement.DOC_MASTER, AuthNavSource(AuthNavSource.Placement.PREMIUM_FEATURES_MAIN, source)) {
        sendAction(NavigateToDocMasterAction(source))
    }
}
