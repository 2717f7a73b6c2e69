/*
 * Chat settings view model for the default placement: it hands its dependencies to the base class,
 * fixes the auth placement to DEFAULT_CHAT_SETTINGS_MODEL and reports the user as not pro.
 */
package com.cyridex.feature_chat_settings_dialog.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cyridex.feature_auth.analytics.AuthNavSource;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.SettingsRepository;

public final class DefaultChatSettingsViewModel extends BaseChatSettingsViewModel {

    public final AuthNavSource.Placement navSource;

    public DefaultChatSettingsViewModel(SavedStateHandle savedStateHandle, SettingsRepository settingsRepository, CoroutineDispatcher coroutineContextHolder) {
        super(savedStateHandle, settingsRepository, coroutineContextHolder);
        this.navSource = AuthNavSource.Placement.DEFAULT_CHAT_SETTINGS_MODEL;
        // These calls throw NullPointerException on a null argument, but only after super has
        // already received them.
        savedStateHandle.getClass();
        settingsRepository.getClass();
        coroutineContextHolder.getClass();
    }

    @Override
    public final boolean isProUser() {
        // Always false here, whatever the subscription check says.
        return false;
    }

    @Override
    public final AuthNavSource.Placement getAuthSource() {
        // Always the placement fixed in the constructor.
        return this.navSource;
    }
}
