/*
 * Gates the YouTube summary behind the subscription check. A source name derived from the
 * YOUTUBE_SUMMARY feature is passed with the YOUTUBE_SUMMARY placement and the main
 * premium-features placement.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToYoutubeUploadAction
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_router.features.ControllableFeature
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onYoutubeSummaryClicked() = runYoutubeSummary()

private suspend fun MainScreenViewModel.runYoutubeSummary() {
    delay(200)
    // After 200 ms, YouTube summary navigation runs only if the subscription check invokes
    // this block.
    val source = ControllableFeature.YOUTUBE_SUMMARY.toSourceName()
    checkAndNavigateToSubscription(Placement.YOUTUBE_SUMMARY, AuthNavSource(AuthNavSource.Placement.PREMIUM_FEATURES_MAIN, source)) {
        // The upload action carries the same source string as the analytics nav source.
        sendAction(NavigateToYoutubeUploadAction(source))
    }
}
