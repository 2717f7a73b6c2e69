/*
 * Relays a switch toggle to the settings view model, launching onToggleFollowUp on its IO
 * dispatcher.
 */
package com.cyridex.feature_settings.presentation

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.SettingsState

class FollowUpToggleListener(
    private val fragment: SettingsFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        val fragment = fragment
        val viewModel = fragment.viewModel
        // Launches only when isChecked differs from the stored followUpEnabled, so setting the
        // switch to the state's own value does nothing.
        if ((viewModel.viewState.value as SettingsState).followUpEnabled
            != isChecked
        ) {
            with(viewModel) { viewModelScope.launch(dispatcherIo) { onToggleFollowUp(isChecked) } }
        }
    }
}
