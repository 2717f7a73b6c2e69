/*
 * Action asking to open the subscription screen at a placement for a model. Authorization is
 * required unless the caller passes false.
 */
package app.chatsettings

import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM

internal data class NavigateToSubscriptionAction(
    val llm: LLM,
    val settings: ChatSettings,
    val placement: Placement,
    val needAuthorization: Boolean = true,
) : ChatSettingsAction()
