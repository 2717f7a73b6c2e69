/*
 * Opens pro image settings behind the subscription-dependent runner. After a 200 ms pause the
 * PRO_IMAGE_SETTINGS HTML type and placement go to the runner, and navigation happens only inside
 * its block.
 */
package com.cyridex.feature_main_screen.presentation

import mainscreen.NavigateToProImageSettingsAction
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onProImageSettingsClicked() = runProImageSettings()

private suspend fun MainScreenViewModel.runProImageSettings() {
    delay(200)
    runSubscriptionDependentTask(
        type = HtmlType.PRO_IMAGE_SETTINGS,
        placement = Placement.PRO_IMAGE_SETTINGS,
    ) {
        sendAction(NavigateToProImageSettingsAction)
    }
}
