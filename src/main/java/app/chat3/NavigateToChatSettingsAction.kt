/*
 * A ChatAction that carries chat settings, an LLM and a map of unavailable models.
 */
package app.chat3

import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM

data class NavigateToChatSettingsAction(
    val chatSettings: ChatSettings,
    val llm: LLM,
    val unavailableModels: Map<*, *>,
) : ChatAction()
