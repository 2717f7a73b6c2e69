/*
 * Flips the follow-up questions switch: it reads the switch's current state from the view state,
 * saves the inverted value, tracks it, then writes it back into the view state.
 */
package com.cyridex.feature_settings.presentation

import com.cyridex.feature_settings.presentation.SettingsEvent.SwitchItem
import com.cyridex.feature_settings.presentation.SettingsEvent.SwitchItem.SwitchSettingKey.FOLLOW_UP_QUESTIONS

internal class FollowUpToggleHandler(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        // If no switch with this key is among the current items, the handler returns here, and
        // nothing is saved, tracked or changed in the state.
        val item =
            viewModel.viewState.value.items
                .filterIsInstance<SwitchItem>()
                .firstOrNull { it.key == FOLLOW_UP_QUESTIONS } ?: return
        val newValue = !item.enabled
        viewModel.settingsInteractor.setFollowUpQuestions(newValue)
        viewModel.analyticsManager.track("settings_follow_up_tap", "state" to if (newValue) "on" else "off")
        viewModel.reduceState(newValue.mapToSettingsState())
    }
}
