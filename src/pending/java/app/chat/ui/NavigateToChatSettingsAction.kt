/*
 * Chat action whose only data is a ChatSettings value.
 */
package app.chat.ui

import com.cyridex.lib_chat_settings.model.ChatSettings

data class NavigateToChatSettingsAction(
    val chatSettings: ChatSettings,
) : ChatAction()
