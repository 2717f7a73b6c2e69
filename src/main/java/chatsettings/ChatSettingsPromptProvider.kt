package chatsettings

import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone

/**
 * The system prompt that carries the chat settings to the model: how long its answers are and in
 * which tone. The defaults (auto length, default tone) ask nothing, so they add no text.
 */
class ChatSettingsPromptProvider {
    fun getSystemPrompt(chatSettings: ChatSettings): String = listOfNotNull(
        when (chatSettings.responseLength) {
            ResponseLength.AUTO -> null
            ResponseLength.SHORT -> "Keep your answers short: a few sentences at most."
            ResponseLength.LONG -> "Give long, detailed answers."
        },
        chatSettings.responseTone.takeIf { it != ResponseTone.DEFAULT }
            ?.let { "Answer in a ${it.analyticsName.lowercase()} tone." },
    ).joinToString(" ")
}
