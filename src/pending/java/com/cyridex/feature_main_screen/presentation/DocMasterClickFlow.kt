package com.cyridex.feature_main_screen.presentation

import mainscreen.NavigateToDocMasterAction
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay

// ── DOC_MASTER ────────────────────────────────────────────────────────────

internal suspend fun MainScreenViewModel.onDocMasterClicked() = runDocMasterClick()

private suspend fun MainScreenViewModel.runDocMasterClick() {
    // Waits 200 ms, then navigates to DOC_MASTER only if runSubscriptionDependentTask invokes the
    // block.
    delay(200)
    runSubscriptionDependentTask(
        type = HtmlType.DOC_MASTER,
        placement = Placement.DOC_MASTER,
    ) {
        sendAction(NavigateToDocMasterAction)
    }
}
