/*
 * Holds the chat settings dialog's Koin module in one static constant, built once at class
 * initialization.
 */
package com.cyridex.feature_chat_settings_dialog.di;


import org.koin.core.module.Module;

public abstract class FeatureChatSettingsDialogModuleHolder {
    public static final Module featureChatSettingsDialogModule = FeatureChatSettingsDialogModuleKt.getFeatureChatSettingsDialogModule();
}
