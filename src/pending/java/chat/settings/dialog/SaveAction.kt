/*
 * Asks the view model to save the given chat settings.
 */
package chat.settings.dialog

import com.cyridex.lib_chat_settings.model.ChatSettings

internal data class SaveAction(
    val chatSettings: ChatSettings,
) : ChatSettingsViewModelDelegate()
