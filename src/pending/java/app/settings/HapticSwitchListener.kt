/*
 * Logs the haptic switch change, then keeps the new value in the settings state, both saved in the
 * background and set in memory right away.
 */
package app.settings

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.cyridex.feature_settings.presentation.SettingsFragment
import kotlinx.coroutines.launch

class HapticSwitchListener(
    private val fragment: SettingsFragment,
    private val hapticSwitch: SwitchCompat,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        val eventLogger = fragment.viewModel.eventLogger
        eventLogger.logEvent(if (isChecked) "settings_haptic_on" else "settings_haptic_off")
        val haptics = fragment.settingsState
        // The value comes from the switch itself rather than from `isChecked`. The two agree when
        // this listener is attached to that same switch.
        val checked = hapticSwitch.isChecked
        haptics.scope.launch(haptics.dispatcher) {
            haptics.saveHapticEnabled(checked)
        }
        // The in-memory flag changes right away, before the launched save finishes.
        haptics.isEnabled = checked
    }
}
