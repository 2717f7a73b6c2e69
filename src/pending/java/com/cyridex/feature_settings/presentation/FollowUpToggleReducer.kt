/*
 * Copies the settings state with followUpEnabled set to the captured flag and leaves every other
 * field as it was.
 */
package com.cyridex.feature_settings.presentation

import ui.SettingsState

internal class FollowUpToggleReducer(
    private val isFollowUpEnabled: Boolean,
) : (SettingsState) -> SettingsState {
    override operator fun invoke(state: SettingsState) =
        state.copy(
            followUpEnabled = isFollowUpEnabled,
        )
}
