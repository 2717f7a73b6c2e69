/*
 * Holds a ChatSettingsPromptProvider so it can be passed as one object.
 */
package app.chat2

import chatsettings.ChatSettingsPromptProvider

class ChatSettingsPromptHolder(val chatSettingsPromptProvider: ChatSettingsPromptProvider)
