package com.cyridex.feature_settings.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.cyridex.chat.R

/** Carries out the settings view model's actions while the screen is shown: its links open in the app that handles them. */
internal suspend fun SettingsLaunchEffect(fragment: SettingsFragment) {
    fragment.viewModel.actionFlow.collect { action ->
        when (action) {
            // The alternative address is opened when no app takes the first one.
            is SettingsViewModel.SettingsAction.OpenUriAction -> try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, action.uri))
            } catch (e: ActivityNotFoundException) {
                action.altUri?.let { fragment.startActivity(Intent(Intent.ACTION_VIEW, it)) }
            }
            SettingsViewModel.SettingsAction.NavigateToWidgetTutorialAction -> fragment.findNavController().navigate(R.id.widgetTutorialFragment)
            else -> Unit
        }
    }
}
