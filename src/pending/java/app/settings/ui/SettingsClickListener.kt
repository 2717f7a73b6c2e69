/*
 * Handles clicks on several settings views and picks the reaction by an integer kind.
 */
package app.settings.ui

import android.view.View
import app.typed.findNavController
import com.cyridex.feature_settings.presentation.SettingsFragment

class SettingsClickListener(
    val fragment: SettingsFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        with(fragment) {
            when (kind) {
                TopAppBar -> {
                    // Haptic feedback is played on the clicked view before the screen is left by
                    // popping the back stack.
                    hapticHelperLazy.value.performFeedback(it)
                    findNavController().popBackStack()
                }

                Tag -> viewModel.sendAction2(TagValue)

                MessageText -> viewModel.sendAction2(MessageType)

                else -> {
                    viewModel.analytics.trackEvent("settings_share_tap")
                    viewModel.sendAction2(TextAction())
                }
            }
        }
    }

    companion object {
        private const val TopAppBar = 0
        private const val Tag = 1
        private const val MessageText = 2
    }

}
