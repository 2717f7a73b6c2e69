/*
 * Turns a tapped settings entry into a single effect. That effect is an action sent through the
 * view model, or a direct call to its privacy options form. Invoke branches on the item, and each
 * handler reads what it needs from the view model: its analytics adapter, device and app details,
 * or the subscription use case. The contact handler is the only one that suspends. That is why
 * invoke is a suspend function.
 */
package com.cyridex.feature_settings.presentation

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import ui.OpenPageAction
import app.settings.ui.OpenUriAction

internal class SettingsClickEffect(
    private val item: SettingItem,
    private val viewModel: SettingsViewModel,
) {
    /**
     * Each call runs only the handler for the item given at construction.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // This `when` covers every SettingItem, so a new entry will not compile until it gets a
        // branch here.
        when (item) {
            SettingItem.SUBSCRIPTION -> openSubscriptions()
            SettingItem.TERMS -> openTerms()
            SettingItem.PRIVACY -> openPrivacyPolicy()
            SettingItem.PRIVACY_SETTINGS -> openPrivacySettings()
            SettingItem.CONTACT_US -> openContactUs()
            SettingItem.SHARE_APP -> openShareApp()
            SettingItem.PINNED_MESSAGES -> openPinnedMessages()
        }
    }

    private fun openSubscriptions() {
        // Only subscription and pinned taps are tracked here. Terms, privacy, contact and share
        // send no event.
        viewModel.analyticsAdapter.trackEvent("settings_manage_subscription_tap")

        viewModel.sendAction(
            OpenUriAction(
                SUBSCRIPTIONS_URI,
                null,
            ),
        )
    }

    private fun openTerms() {
        viewModel.sendAction(
            OpenUriAction(
                TERMS_URI,
                null,
            ),
        )
    }

    private fun openPrivacyPolicy() {
        viewModel.sendAction(
            OpenUriAction(
                PRIVACY_URI,
                null,
            ),
        )
    }

    private fun openPrivacySettings() {
        // Hands off to the consent form directly, with no state change or action.
        viewModel.dmaManager.showPrivacyOptionsForm()
    }

    private suspend fun openContactUs() {
        // Awaited before the URL exists, so the action is sent only after the check returns.
        // isfree is this result negated.
        val hasSubscription = viewModel.checkHasSubscriptionUseCase()
        // For deviceName Pixel, osVersion 14 and no subscription, the query becomes
        // devname=Pixel&osver=14&appver=<appVersion>&isfree=true.
        val url =
            "$CONTACT_US_URI/?devname=${viewModel.deviceName}&osver=${viewModel.osVersion}" +
                "&appver=${viewModel.state.value.appVersion}&isfree=${!hasSubscription}"
        viewModel.sendAction(
            OpenUriAction(
                Uri.parse(url),
                null,
            ),
        )
    }

    private fun openShareApp() {
        val packageName = viewModel.packageName

        viewModel.sendAction(
            OpenUriAction(
                Uri.parse("market://details?id=$packageName"),
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
            ),
        )
    }

    private fun openPinnedMessages() {
        viewModel.analyticsAdapter.trackEvent("settings_pinned_tap")

        // A page action rather than a URI, unlike every other action this class sends.
        viewModel.sendAction(OpenPageAction.Pinned)
    }
}

/**
 * Top-level and private, so each constant is parsed once and seen only by this file.
 */
private val TERMS_URI = Uri.parse("https://company.example/chat_android/terms")
private val PRIVACY_URI = Uri.parse("https://company.example/chat_android/privacy")
private val CONTACT_US_URI = Uri.parse("https://company.example/chat_android/support/")
private val SUBSCRIPTIONS_URI = Uri.parse("https://company.example/chat_android/subscriptions/en/")
