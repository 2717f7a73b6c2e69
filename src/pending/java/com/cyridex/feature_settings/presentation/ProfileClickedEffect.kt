/*
 * Handles a profile tap. It reads the profile email, logs settings_login_tap when the email is
 * empty and settings_profile_tap otherwise, then sends ProfileAction.Open in both cases.
 */
package com.cyridex.feature_settings.presentation

import kotlinx.coroutines.CoroutineScope
import ui.ProfileAction

internal class ProfileClickedEffect(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val email = viewModel.getProfileEmailUseCase()
        if (email.isEmpty()) {
            viewModel.analyticsAdapter.trackEvent("settings_login_tap")
        } else {
            viewModel.analyticsAdapter.trackEvent("settings_profile_tap")
        }
        viewModel.sendAction(ProfileAction.Open)
    }
}
