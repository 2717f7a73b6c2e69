/*
 * Copies the settings state with profileEmailText replaced by the captured email and leaves the
 * other fields unchanged.
 */
package com.cyridex.feature_settings.presentation

import ui.SettingsState

internal class ProfileUpdatedReducer(
    private val email: String,
) : (SettingsState) -> SettingsState {
    override operator fun invoke(state: SettingsState): SettingsState =
        state.copy(
            profileEmailText = email,
        )
}
