/*
 * Holds the chosen chat settings and derives a list row for every length and tone option, marking
 * the chosen ones selected.
 */
package chat.settings.dialog

import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone
import app.state.UiState

internal data class ChatSettingsViewState(
    val selectedSettings: ChatSettings,
) : UiState {

    /**
     * Enum entries are distinct, so at most one row per list is selected.
     */
    val responseLengthItems = ResponseLength
        .entries
        .map {
            ChatSettingItem(it, it == selectedSettings.responseLength)
        }

    val responseToneItems = ResponseTone
        .entries
        .map {
            ChatSettingItem(it, it == selectedSettings.responseTone)
        }
}
