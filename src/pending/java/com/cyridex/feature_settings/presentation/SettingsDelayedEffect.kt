/*
 * Waits 200 milliseconds, then has the view model emit a pop-with-result action that carries the
 * given navigation result.
 */
package com.cyridex.feature_settings.presentation

import com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsAction.PopWithResultAction
import kotlinx.coroutines.delay
import unnamed.NavigationResult

internal class SettingsDelayedEffect(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke(data: NavigationResult) {
        delay(200)
        viewModel.emitAction(PopWithResultAction(data))
    }
}
