/*
 * Routes a click in the settings dialog to the fragment's view model: type 0 saves the selection
 * held in the current view state, and every other type sends CloseAction.
 */
package imagesettings

import android.view.View
import com.cyridex.feature_image_settings_dialog.presentation.ImageSettingsBottomSheetDialogFragment

class ImageSettingsClickListener(
    val fragment: ImageSettingsBottomSheetDialogFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // Saves the currently selected settings.
            0 -> {
                val viewModel = fragment.viewModel
                // The cast throws ClassCastException if the state is not an
                // ImageSettingsViewState.
                val viewState = viewModel.viewState.value as ImageSettingsViewState
                viewModel.sendAction(SaveAction(viewState.selectedSettings))
            }

            else -> fragment.viewModel.sendAction(CloseAction)
        }
    }
}
