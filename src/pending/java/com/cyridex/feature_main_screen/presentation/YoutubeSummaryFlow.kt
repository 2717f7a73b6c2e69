package com.cyridex.feature_main_screen.presentation

import mainscreen.NavigateToYoutubeSummaryAction
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onYoutubeSummaryClicked() = runYoutubeSummary()

private suspend fun MainScreenViewModel.runYoutubeSummary() {
    delay(200)
    // After 200 ms, YouTube summary navigation runs only if runSubscriptionDependentTask invokes
    // this block.
    runSubscriptionDependentTask(
        type = HtmlType.YOUTUBE_SUMMARY,
        placement = Placement.YOUTUBE_SUMMARY,
    ) {
        sendAction(NavigateToYoutubeSummaryAction)
    }
}
