/*
 * A chat navigation action carrying an HtmlType, a Placement and an onSuccess callback that does
 * nothing unless one is passed.
 */
package com.cyridex.feature_main_screen.presentation

import app.main.screen.ChatNavigationAction
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType

data class NavigateToSubscriptionAction(
    val htmlType: HtmlType,
    val placement: Placement,
    val onSuccess: () -> Unit = { },
) : ChatNavigationAction()
