/*
 * A ChatAction bundling an HtmlType, a Placement and the chatOnResult flag, compared by all three.
 */
package app.chat.ui

import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType

data class NavigateToSubscriptionAction(
    val htmlType: HtmlType,
    val placement: Placement,
    val chatOnResult: Boolean
) : ChatAction()
