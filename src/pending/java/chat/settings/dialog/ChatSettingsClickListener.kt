/*
 * Handles the dialog's two buttons by sending an action to the fragment's view model; saving reads
 * the selected settings from the current view state.
 */
package chat.settings.dialog

import android.view.View
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsBottomSheetDialogFragment

internal class ChatSettingsClickListener(
    private val fragment: ChatSettingsBottomSheetDialogFragment,
    // 0 saves the currently selected settings, any other value sends the close action
    private val buttonType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (buttonType) {
            0 -> {
                val viewModel = fragment.viewModel
                // The cast throws if the state value is null or of another type.
                val viewState = viewModel.getViewState().value as ChatSettingsViewState
                viewModel.sendAction(SaveAction(viewState.selectedSettings))
            }
            else -> {
                fragment.viewModel.sendAction(CloseAction)
            }
        }
    }
}
