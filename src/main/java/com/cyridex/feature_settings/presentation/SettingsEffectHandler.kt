/*
 * Routes a tapped settings entry to its effect. Category entries mostly become one-shot actions
 * sent through the view model, such as opening a web page, showing a dialog or navigating, and
 * some of them record an analytics event first. Selector entries only ask the view to show the
 * theme or language picker. Switch entries start a toggle handler in a new coroutine. The handler
 * keeps no state of its own and reaches everything through the view model it was built with: its
 * action sender, URI parser, analytics, consent info and coroutine scope.
 */
package com.cyridex.feature_settings.presentation

import androidx.lifecycle.viewModelScope
import com.cyridex.feature_settings.R
import com.cyridex.feature_settings.presentation.SettingsEvent.SelectorItem
import com.cyridex.feature_settings.presentation.SettingsEvent.SelectorItem.SelectorSettingKey.LANGUAGE_SELECTOR
import com.cyridex.feature_settings.presentation.SettingsEvent.SelectorItem.SelectorSettingKey.THEME_SELECTOR
import com.cyridex.feature_settings.presentation.SettingsEvent.SettingsItemCategory
import com.cyridex.feature_settings.presentation.SettingsEvent.SettingsItemCategory.ItemKey.*
import com.cyridex.feature_settings.presentation.SettingsEvent.SwitchItem
import com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsAction.InviteAction
import com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsAction.NavigateToWidgetTutorialAction
import com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsAction.OpenPageAction
import com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsAction.OpenUriAction
import com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsAction.ShowAppLanguagesAction
import com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsAction.ShowAppThemeAction
import com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsAction.ShowContextAdSettingsAction
import com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsAction.ShowDeleteAllDialogAction
import com.cyridex.feature_settings.presentation.SettingsViewModel.SettingsAction.ShowWhatsNewAction
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent

internal class SettingsEffectHandler(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke(event: SettingsEvent) {
        when (event) {
            is SettingsItemCategory -> {
                when (event.key) {
                    // Terms and privacy open fixed web pages, and the view model turns each string
                    // into the URI that the action carries.
                    TERMS ->
                        viewModel.sendAction(
                            OpenUriAction(
                                uri =
                                    viewModel.parseUri(
                                        "https://vendor.example/app_android/terms",
                                    ),
                            ),
                        )

                    PRIVACY ->
                        viewModel.sendAction(
                            OpenUriAction(
                                uri =
                                    viewModel.parseUri(
                                        "https://vendor.example/app_android/privacy",
                                    ),
                            ),
                        )

                    PRIVACY_SETTINGS -> {
                        val consentManager = viewModel.consentInfo
                        // Only shown once a consent form has been loaded
                        if (consentManager.consentForm != null) {
                            // This event is tracked only on this path, so a tap made before any
                            // form has loaded leaves no analytics record.
                            viewModel.analyticsManager.trackEvent(AnalyticsEvent("dma_consent_show"))
                            consentManager.showPrivacyOptionsForm()
                        }
                    }

                    RATE_US -> {
                        val packageName = viewModel.packageName
                        // This is the only item that passes an altUri. The same id value
                        // is inserted into both the market link and the web store link.
                        viewModel.sendAction(
                            OpenUriAction(
                                uri = viewModel.parseUri("market://details?id=$packageName"),
                                altUri =
                                    viewModel.parseUri(
                                        "https://play.google.com/store/apps/details?id=$packageName",
                                    ),
                            ),
                        )
                    }

                    CONTACT_US -> {
                        // Contact is handled wholly inside the view model, and no action is built
                        // here.
                        viewModel.openUriFromSource()
                    }

                    MANAGE_SUBSCRIPTION -> {
                        // As in the other tracked branches, the event is recorded before the
                        // action is sent.
                        viewModel.analyticsManager.track("settings_manage_subscription_tap")
                        viewModel.sendAction(
                            OpenUriAction(
                                uri = viewModel.parseUri(
                                    "https://vendor.example/app_android/subscriptions/en/",
                                ),
                            ),
                        )
                    }

                    HOW_TO_DELETE -> {
                        viewModel.analyticsManager.track("settings_how_to_delete_tap")
                        viewModel.sendAction(
                            OpenUriAction(
                                uri = viewModel.parseUri("http://product.example/deleteaccount"),
                            ),
                        )
                    }

                    WHATS_NEW -> {
                        viewModel.sendAction(ShowWhatsNewAction)
                    }

                    SHARE_APP -> {
                        viewModel.analyticsManager.track("settings_share_tap")
                        // The app name goes into the invite as a string resource id rather than as
                        // text, together with a fixed share link.
                        viewModel.sendAction(
                            InviteAction(
                                R.string.app_name,
                                "https://product-link.example/share",
                            ),
                        )
                    }

                    WIDGET_TUTORIAL -> {
                        viewModel.sendAction(NavigateToWidgetTutorialAction)
                    }

                    DEFAULT_CHAT_SETTINGS -> {
                        // Like contact, this branch calls the view model directly instead of
                        // sending an action.
                        viewModel.openDefaultChatSettings()
                    }

                    CONTEXT_AD_SETTINGS -> {
                        viewModel.sendAction(ShowContextAdSettingsAction)
                    }

                    DELETE_ALL_CHATS -> {
                        // This tap is tracked under a history event name, and nothing is deleted
                        // in this branch, which only sends the dialog action.
                        viewModel.analyticsManager.track("history_delete_all_tap")
                        viewModel.sendAction(ShowDeleteAllDialogAction)
                    }

                    PINNED_MESSAGES -> {
                        viewModel.analyticsManager.track("settings_pinned_tap")
                        viewModel.sendAction(OpenPageAction.Pinned)
                    }
                }
            }

            is SelectorItem -> {
                // Selectors only ask for a picker to be shown, and the chosen value is not handled
                // here.
                when (event.key) {
                    THEME_SELECTOR -> {
                        viewModel.sendAction(ShowAppThemeAction)
                    }

                    LANGUAGE_SELECTOR -> {
                        viewModel.sendAction(ShowAppLanguagesAction)
                    }
                }
            }

            is SwitchItem -> {
                when (event.key) {
                    SwitchItem.SwitchSettingKey.FOLLOW_UP_QUESTIONS -> {
                        // The toggle runs in its own coroutine on the view model's scope and
                        // dispatcher, so invoke returns before the value is saved, and the work is
                        // cancelled when the view model is cleared. A new handler is built for
                        // each tap.
                        viewModel.viewModelScope.launch(viewModel.dispatcher) {
                            FollowUpToggleHandler(viewModel)()
                        }
                    }

                    // Launched in the same way as the follow-up toggle.
                    SwitchItem.SwitchSettingKey.HAPTIC_FEEDBACK -> {
                        viewModel.viewModelScope.launch(viewModel.dispatcher) {
                            HapticToggleHandler(viewModel)()
                        }
                    }
                }
            }
        }
    }
}
