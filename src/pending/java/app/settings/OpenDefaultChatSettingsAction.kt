/*
 * A settings action that carries the chat settings, the model and the hidden models for the
 * default chat settings screen.
 */
package app.settings

import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM

data class OpenDefaultChatSettingsAction(
    val chatSettings: ChatSettings,
    val model: LLM,
    val hiddenModels: List<LLM>,
) : SettingsAction() {
    /**
     * Uses the same three properties as the generated `equals`, so objects that are equal also
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = model.hashCode()
        result = 31 * result + chatSettings.hashCode()
        result = 31 * result + hiddenModels.hashCode()
        return result
    }

    override fun toString(): String =
        "OpenDefaultChatSettings(model=$model, chatSettings=$chatSettings, hiddenModels=$hiddenModels)"
}
