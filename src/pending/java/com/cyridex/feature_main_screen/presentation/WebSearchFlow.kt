/*
 * Handles a web-search tap: after 200 ms the WEB_SEARCH HTML type and placement go to the
 * subscription-dependent runner, whose block alone sends the navigation.
 */
package com.cyridex.feature_main_screen.presentation

import mainscreen.NavigateToWebSearchAction
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onWebSearchClicked() = runWebSearch()

private suspend fun MainScreenViewModel.runWebSearch() {
    delay(200)
    runSubscriptionDependentTask(
        type = HtmlType.WEB_SEARCH,
        placement = Placement.WEB_SEARCH,
    ) {
        sendAction(NavigateToWebSearchAction)
    }
}
