package com.cyridex.feature_chat_settings_dialog.di;

import app.util.ModuleFactory;

import inject.DiModule;

/**
 * Holds the chat settings dialog's DI module; the abstract class is never instantiated.
 */
public abstract class FeatureChatSettingsDialogModuleHolder {
    /**
     * Built once, when this class is first loaded.
     */
    public static final DiModule featureChatSettingsDialogModule = ModuleFactory.create(FeatureChatSettingsDialogModuleKt$featureChatSettingsDialogModule$1.INSTANCE);
}
