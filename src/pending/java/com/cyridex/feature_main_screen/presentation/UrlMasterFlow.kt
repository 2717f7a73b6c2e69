package com.cyridex.feature_main_screen.presentation

import mainscreen.NavigateToUrlMasterAction
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onUrlMasterClicked() = runUrlMaster()

private suspend fun MainScreenViewModel.runUrlMaster() {
    delay(200)
    // Waits 200 ms; the URL master opens only if runSubscriptionDependentTask invokes the block.
    runSubscriptionDependentTask(
        type = HtmlType.URL_MASTER,
        placement = Placement.URL_MASTER,
    ) {
        sendAction(NavigateToUrlMasterAction)
    }
}
