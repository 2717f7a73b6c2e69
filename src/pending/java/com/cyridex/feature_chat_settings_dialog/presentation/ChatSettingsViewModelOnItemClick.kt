/*
 * Reduces a settings-item click to a new view state: the clicked setting replaces the stored
 * response length or tone, and the other selection is kept as it was.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import chat.settings.dialog.ChatSettingItem
import chat.settings.dialog.ChatSettingsViewState
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone

internal class ChatSettingsViewModelOnItemClick(
    private val action: ChatSettingItem,
) : (ChatSettingsViewState) -> ChatSettingsViewState {

    override fun invoke(state: ChatSettingsViewState): ChatSettingsViewState {
        val chatSetting = action.chatSetting
        // The runtime type of the clicked setting decides which field is replaced.
        return if (chatSetting is ResponseLength) {
            ChatSettingsViewState(
                selectedSettings = state.selectedSettings.copy(
                    responseLength = chatSetting,
                ),
            )
        } else if (chatSetting is ResponseTone) {
            ChatSettingsViewState(
                selectedSettings = state.selectedSettings.copy(
                    responseTone = chatSetting,
                ),
            )
        } else {
            // Any other kind of setting returns the same state instance unchanged.
            state
        }
    }

}
