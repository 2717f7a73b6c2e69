/*
 * Sets selectedLanguage to the code of the current app language, or to an empty string when there
 * is none. The reducer reads the language from the view model at the moment it runs.
 */
package com.cyridex.feature_settings.presentation

import ui.SettingsState

internal class ScreenCreatedEmailReducer(
    private val viewModel: SettingsViewModel,
) : (SettingsState) -> SettingsState {
    override operator fun invoke(state: SettingsState) =
        state.copy(
            selectedLanguage = viewModel.getAppLanguageUseCase()?.code ?: "",
        )
}
