/*
 * Chat item that pairs a timestamp with a ChatSettings value.
 */
package app.chat.ui

import com.cyridex.lib_chat_settings.model.ChatSettings

data class ChatSettingsItem(
    override val timestamp: Long,
    val chatSettings: ChatSettings,
) : ChatItem(timestamp)
