/*
 * Applies a follow-up toggle: it saves the new value through the view model's use case, logs
 * settings_follow_up_tap with state "on" or "off", and then writes the value into the settings
 * state.
 */
package com.cyridex.feature_settings.presentation

import kotlinx.coroutines.CoroutineScope

internal class FollowUpToggleEffect(
    private val viewModel: SettingsViewModel,
    private val isFollowUpEnabled: Boolean,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.setFollowUpEnabledUseCase(isFollowUpEnabled)

        viewModel.analyticsAdapter.trackEvent(
            "settings_follow_up_tap",
            "state" to if (isFollowUpEnabled) "on" else "off",
        )

        viewModel.updateState(FollowUpToggleReducer(isFollowUpEnabled))
    }
}
