/*
 * Turns a purchase callback from the page into a MakePurchase action by matching its product id
 * against the store subscription list, or reports an error when that list cannot be loaded.
 */
package com.cyridex.feature_html_webview.presentation

import androidx.lifecycle.viewModelScope
import app.banner.Purchase2
import app.billing.model.Success
import app.callback.WebViewCallbackAction
import app.webview.navigation.MakePurchase
import app.webview.navigation.ShowErrorMessage
import com.cyridex.feature_html_webview.R
import kotlinx.coroutines.launch

internal fun HtmlWebViewViewModel.handleWebViewCallbackAction(
    webViewCallbackAction: WebViewCallbackAction,
) {
    viewModelScope.launch {
        val subscriptionsResponse = getGoogleSubscriptionsUseCase()
        if (subscriptionsResponse is Success) {
            val sub =
                subscriptionsResponse.subscriptions.find {
                    it.id == (webViewCallbackAction as Purchase2).productId
                }
            // When no store subscription has the requested id, nothing is sent and purchaseStarted
            // keeps its current value.
            if (sub != null) {
                sendAction(
                    MakePurchase(
                        purchase = webViewCallbackAction as Purchase2,
                        subscription = sub,
                    ),
                )
            }
        } else {
            sendAction(
                ShowErrorMessage(R.string.html_webview_firebase_error),
            )
            // The flag is cleared here because no purchase will run; on the MakePurchase path,
            // makePurchase clears it after billing.
            purchaseStarted = false
        }
    }
}
