/*
 * Applies the loaded screen data to the settings state in one copy, setting the follow-up, What's
 * New and email fields and rebuilding the item list.
 */
package com.cyridex.feature_settings.presentation

import ui.SettingsState

internal class ScreenCreatedPrivacyReducer(
    private val isFollowUpVisible: Boolean,
    private val isFollowUpEnabled: Boolean,
    private val isWhatsNewAvailable: Boolean,
    private val email: String,
    private val showPrivacySettings: Boolean,
    private val showPinnedMessages: Boolean,
) : (SettingsState) -> SettingsState {
    override operator fun invoke(state: SettingsState) =
        state.copy(
            followUpVisible = isFollowUpVisible,
            followUpEnabled = isFollowUpEnabled,
            whatsNewVisible = isWhatsNewAvailable,
            items =
                SettingItem.entries
                    .filter { it != SettingItem.PRIVACY_SETTINGS || showPrivacySettings }
                    .filter { it != SettingItem.PINNED_MESSAGES || showPinnedMessages },
            profileEmailText = email,
        )
}
