package com.cyridex.feature_chat_settings_dialog.presentation;

import androidx.lifecycle.b0;

import com.cyridex.feature_auth.analytics.AuthNavSource;

import unnamed.BillingRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.EventLogger3;
import unnamed.LastModelStore;
import unnamed.SettingsRepository;

/**
 * Settings view model for the default chat. It never treats the user as pro and always reports
 * DEFAULT_CHAT_SETTINGS_MODEL as the auth source.
 */
public final class DefaultChatSettingsViewModel extends BaseChatSettingsViewModel {

    public final AuthNavSource.Placement2 navSource;

    public DefaultChatSettingsViewModel(b0 savedStateHandle, EventLogger3 eventLogger, SettingsRepository settingsRepository, BillingRepository billingRepository, CoroutineDispatcher coroutineContextHolder, LastModelStore lastModelProvider) {
        super(savedStateHandle, eventLogger, settingsRepository, billingRepository, coroutineContextHolder, lastModelProvider);
        this.navSource = AuthNavSource.Placement2.DEFAULT_CHAT_SETTINGS_MODEL;
        // These null checks run after super, so a null argument reaches the base constructor
        // first.
        savedStateHandle.getClass();
        eventLogger.getClass();
        settingsRepository.getClass();
        billingRepository.getClass();
        coroutineContextHolder.getClass();
        lastModelProvider.getClass();
    }

    @Override
    public final boolean isProUser() {
        // Always false here, whatever billingRepository holds.
        return false;
    }

    @Override
    public final AuthNavSource.Placement2 getAuthSource() {
        return this.navSource;
    }
}
