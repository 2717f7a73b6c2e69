package com.cyridex.feature_free_messages.di;

import app.util.ModuleFactory;

import modules.DiModule;

/**
 * Never instantiated here; the module is created once, when this class is first initialized, and
 * shared by all readers.
 */
public abstract class FeatureFreeMessagesModuleHolder {
    // Built from the definitions lambda declared in FeatureFreeMessagesModuleKt
    public static final DiModule module = ModuleFactory.create(
            FeatureFreeMessagesModuleKt$featureFreeMessagesModule$1.INSTANCE
    );
}
