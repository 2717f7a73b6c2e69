/*
 * Builds the settings dialog's first view state from the navigation arguments kept in the
 * SavedStateHandle.
 */
package chat.settings.dialog

import androidx.lifecycle.SavedStateHandle
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsBottomSheetDialogFragmentArgs
import com.cyridex.lib_base.presentation.BaseViewModel

internal class ChatSettingsViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<ChatSettingsViewState?>() {

    override fun getDefaultInitialState(): ChatSettingsViewState {
        // The settings passed in as arguments become the initial selection.
        return ChatSettingsViewState(ChatSettingsBottomSheetDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).chatSettings)
    }
}
