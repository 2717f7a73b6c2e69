/*
 * Holds a default model, its chat settings and a list of models marked hidden.
 */
package app.chat.results

import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM

data class GetDefaultChatSettingsResult(
    val model: LLM,
    val chatSettings: ChatSettings,
    val hiddenModels: List<LLM>,
)
