/*
 * Action asking to open authorization for a chosen model. source defaults to "pro_models".
 */
package app.chatsettings

import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM

internal data class NavigateToAuthorizationAction(
    val source: String = "pro_models",
    val llm: LLM,
    val settings: ChatSettings,
) : ChatSettingsAction()
