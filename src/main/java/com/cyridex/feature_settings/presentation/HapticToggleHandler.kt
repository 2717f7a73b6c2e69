package com.cyridex.feature_settings.presentation

import com.cyridex.feature_settings.presentation.SettingsEvent.SwitchItem
import com.cyridex.feature_settings.presentation.SettingsEvent.SwitchItem.SwitchSettingKey.HAPTIC_FEEDBACK

/** The haptic feedback switch: turns the chat's haptic feedback to the opposite of what the row shows. */
internal class HapticToggleHandler(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        val item = viewModel.viewState.value.items
            .filterIsInstance<SwitchItem>()
            .firstOrNull { it.key == HAPTIC_FEEDBACK } ?: return
        val newValue = !item.enabled
        viewModel.settingsInteractor.setHapticFeedback(newValue)
        viewModel.reduceState(newValue.mapToSettingsState(HAPTIC_FEEDBACK))
    }
}
