/*
 * Logs an analytics event when the haptic switch is toggled and applies the new state to the
 * fragment's haptic helper.
 */
package app.settings.ui

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.cyridex.feature_settings.presentation.SettingsFragment

class HapticSwitchListener(
    val fragment: SettingsFragment,
    val switchView: SwitchCompat,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compound: CompoundButton, checked: Boolean) {
        with(fragment) {
            viewModel.analytics.logEvent(if (checked) "settings_haptic_on" else "settings_haptic_off")
            // Reads the switch's own state rather than the checked argument; reading the lazy
            // value creates the helper on first use.
            hapticHelperLazy.value.setEnabled(switchView.isChecked)
        }
    }

}
