/*
 * Chat action for subscription navigation; authorization defaults to false and the success
 * callback does nothing unless one is given.
 */
package app.chat3

import com.cyridex.feature_html_banners.domain.Placement

data class NavigateToSubscriptionAction(
    val placement: Placement,
    val chatOnResult: Boolean,
    val needAuthorization: Boolean = false,
    val onSuccess: (Any?) -> Unit = {},
) : ChatAction()
