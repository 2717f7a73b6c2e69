/*
 * Sends checked-state changes from settings toggles either to the settings view model or to a
 * chip, chosen by an integer kind and an untyped target.
 */
package app.settings.ui

import android.widget.CompoundButton
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.google.android.material.chip.Chip

class CompoundButtonListener(
    val kind: Int,
    val target: Any,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compound: CompoundButton, z: Boolean) {
        when (kind) {
            AuthorModeSwitch -> {
                val settingsFragment = target as SettingsFragment
                settingsFragment.viewModel.setAuthorModeEnabled(z)
            }

            SendLogsSwitch -> {
                val settingsFragment = target as SettingsFragment
                settingsFragment.viewModel.setSendLogsEnabled(z)
            }

            else -> {
                // Any kind besides 0 and 1 treats target as a Chip and forwards the change to its
                // internal listener; when that listener is null the change is dropped.
                val parent = (target as Chip).onCheckedChangeListenerInternal
                parent?.onCheckedChanged(compound, z)
            }
        }
    }

    companion object {
        private const val AuthorModeSwitch = 0
        private const val SendLogsSwitch = 1
    }

}
