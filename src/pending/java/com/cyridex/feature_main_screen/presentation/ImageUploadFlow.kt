/*
 * Handles an image-upload tap. After 200 ms it passes the IMAGE_UPLOAD HTML type and placement to
 * the subscription-dependent runner, and navigation is sent only from that runner's block.
 */
package com.cyridex.feature_main_screen.presentation

import mainscreen.NavigateToImageUploadAction
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onImageUploadClicked() = runImageUpload()

private suspend fun MainScreenViewModel.runImageUpload() {
    delay(200)
    runSubscriptionDependentTask(
        type = HtmlType.IMAGE_UPLOAD,
        placement = Placement.IMAGE_UPLOAD,
    ) {
        sendAction(NavigateToImageUploadAction)
    }
}
