package com.cyridex.feature_settings.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.chat.R
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsFragmentArgs
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import unnamed.WhatsNewItem

/** The key under which the settings hand the main screen the what's new item to open. */
private const val SETTINGS_REQUEST_KEY = "SETTINGS_REQUEST_KEY"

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
            SettingsViewModel.SettingsAction.ShowContextAdSettingsAction -> fragment.findNavController().navigate(R.id.contextAdSettingsFragment)
            is SettingsViewModel.SettingsAction.OpenDefaultChatSettings -> fragment.findNavController().navigate(
                R.id.defaultChatSettingsFragment,
                ChatSettingsFragmentArgs(llmModel = action.model).toBundle(),
            )
            SettingsViewModel.SettingsAction.NavigateToWidgetTutorialAction -> fragment.findNavController().navigate(R.id.widgetTutorialFragment)
            SettingsViewModel.SettingsAction.OpenPageAction.Pinned -> fragment.findNavController().navigate(R.id.openPinnedMessages)
            // The profile row: the sign-in screen, whose result names the email that the row shows.
            SettingsViewModel.SettingsAction.NavigateToProfileAction -> {
                fragment.setFragmentResultListener("SIGN_IN_REQUEST_KEY") { key, bundle ->
                    fragment.clearFragmentResultListener(key)
                    fragment.viewModel.onProfileEmail(bundle.getString("PROFILE_EMAIL_REQUEST_KEY"))
                }
                fragment.findNavController().navigate(R.id.openAuthorization, bundleOf("source" to AuthNavSource(AuthNavSource.Placement.SETTINGS)))
            }
            // The what's new sheet; the item chosen there goes back to the main screen, which opens it.
            SettingsViewModel.SettingsAction.ShowWhatsNewAction -> {
                fragment.setFragmentResultListener(WhatsNewBottomSheetFragment.REQUEST_KEY) { key, bundle ->
                    fragment.clearFragmentResultListener(key)
                    BundleCompat.getSerializable(bundle, key, WhatsNewItem::class.java)
                        ?.let { fragment.viewModel.sendAction(SettingsViewModel.SettingsAction.PopWithResultAction(it)) }
                }
                fragment.findNavController().navigate(R.id.whatsNewBottomSheetFragment)
            }
            is SettingsViewModel.SettingsAction.PopWithResultAction -> {
                fragment.setFragmentResult(SETTINGS_REQUEST_KEY, bundleOf(SETTINGS_REQUEST_KEY to action.whatsNewItem))
                fragment.findNavController().popBackStack()
            }
            else -> Unit
        }
    }
}
