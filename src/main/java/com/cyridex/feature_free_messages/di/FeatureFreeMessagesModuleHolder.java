package com.cyridex.feature_free_messages.di;

import org.koin.core.module.Module;

/**
 * Never instantiated here; the module is created once, when this class is first initialized, and
 * shared by all readers.
 */
public abstract class FeatureFreeMessagesModuleHolder {
    // Built from the definitions declared in FeatureFreeMessagesModule.kt
    public static final Module module = FeatureFreeMessagesModuleKt.getFeatureFreeMessagesModule();
}
