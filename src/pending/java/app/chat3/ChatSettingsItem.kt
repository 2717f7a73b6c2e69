/*
 * Represents one chat-settings entry holding the settings and model at a timestamp; every
 * construction, including copy(), gets a fresh random id.
 */
package app.chat3

import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM
import java.util.UUID

data class ChatSettingsItem constructor(
    override val timestamp: Long,
    val chatSettings: ChatSettings,
    val llm: LLM,
) : TimestampedItem(timestamp, UUID.randomUUID().toString())
