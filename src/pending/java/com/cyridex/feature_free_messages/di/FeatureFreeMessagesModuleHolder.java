package com.cyridex.feature_free_messages.di;


import modules.Module;

/**
 * Never instantiated here; the module is created once, when this class is first initialized, and
 * shared by all readers.
 */
public abstract class FeatureFreeMessagesModuleHolder {
    // Built from the definitions lambda declared in FeatureFreeMessagesModuleKt
    public static final Module module = FeatureFreeMessagesModuleKt.getFeatureFreeMessagesModule();
}
