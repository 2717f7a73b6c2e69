/*
 * After a 200 ms pause, either reports the closed premium dialog for onboarding pages or reopens
 * it with a forced purchase for every other page type.
 */
package com.cyridex.feature_html_webview.presentation

import androidx.lifecycle.viewModelScope
import app.webview.navigation.PremiumDialogClosedEvent
import app.webview.navigation.PremiumDialogOpened
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun HtmlWebViewViewModel.onPremiumDialogClosed() {
    viewModelScope.launch {
        // Short pause before reacting to the closed dialog
        delay(200L)

        if (getArgs().htmlType == HtmlType.ONBOARDING) {
            sendAction(PremiumDialogClosedEvent)
        } else {
            sendAction(PremiumDialogOpened(forcePurchase = true))
        }
    }
}
