/*
 * Sends one settings screen click to the fragment's view model. The constructor's `clickAction`
 * code picks the effect: sending an action, logging an event first, launching a view model call,
 * or navigating up.
 */
package app.settings

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_settings.presentation.SettingsFragment
import kotlinx.coroutines.launch

class SettingsClickListener(
    private val fragment: SettingsFragment,
    private val clickAction: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes 3 and 4 act the same. Code 9, and any code not listed, deletes all history.
        when (clickAction) {
            0 -> fragment.viewModel.sendAction(OpenSearchAction)
            1 -> fragment.viewModel.sendAction(WhatsNewAction)
            2 -> {
                val viewModel = fragment.viewModel
                viewModel.eventLogger.logEvent("settings_share_tap")
                viewModel.sendAction(ShareAppAction())
            }
            3, 4 -> {
                val viewModel = fragment.viewModel
                // The coroutine runs in `viewModelScope` on the view model's dispatcher, so it is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.onCloudSettingsClick()
                }
            }
            5 -> fragment.viewModel.sendAction(OpenHistoryAction)
            6 -> {
                // The click is tracked before navigating up. If there is nothing to go back to,
                // `navigateUp` returns false and the fragment stays.
                fragment.settingsState.trackClick(view)
                fragment.findNavController().navigateUp()
            }
            7 -> fragment.viewModel.sendAction(OpenSubscriptionAction)
            8 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.sendLoginWithSSO()
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.eventLogger.logEvent("history_delete_all_tap")
                viewModel.sendAction(DeleteAllHistoryAction)
            }
        }
    }
}
