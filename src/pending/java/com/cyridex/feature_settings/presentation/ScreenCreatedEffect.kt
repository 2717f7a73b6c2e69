/*
 * When the screen is created, passes ScreenCreatedEmailReducer to the view model's updateState so
 * that the selected language field gets filled in.
 */
package com.cyridex.feature_settings.presentation

import kotlinx.coroutines.CoroutineScope

internal class ScreenCreatedEffect(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.updateState(ScreenCreatedEmailReducer(viewModel))
    }
}
