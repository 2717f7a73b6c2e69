package com.cyridex.feature_settings.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.chat.R
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsFragmentArgs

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
            is SettingsViewModel.SettingsAction.InviteAction -> fragment.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, fragment.getString(action.inviteMessageRes) + " " + action.link),
                    null,
                ),
            )
            SettingsViewModel.SettingsAction.ShowAppLanguagesAction -> fragment.findNavController().navigate(R.id.languageListFragment)
            SettingsViewModel.SettingsAction.ShowAppThemeAction -> fragment.findNavController().navigate(R.id.appThemeFragment)
            is SettingsViewModel.SettingsAction.OpenDefaultChatSettings -> fragment.findNavController().navigate(
                R.id.defaultChatSettingsFragment,
                ChatSettingsFragmentArgs(llmModel = action.model).toBundle(),
            )
            SettingsViewModel.SettingsAction.NavigateToWidgetTutorialAction -> fragment.findNavController().navigate(R.id.widgetTutorialFragment)
            // The profile row: the sign-in screen, which shows a signed-in user's email with logout.
            SettingsViewModel.SettingsAction.NavigateToProfileAction -> fragment.findNavController()
                .navigate(R.id.openAuthorization, bundleOf("source" to AuthNavSource(AuthNavSource.Placement.SETTINGS)))
            else -> Unit
        }
    }
}
