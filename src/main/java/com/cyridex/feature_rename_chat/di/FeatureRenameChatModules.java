package com.cyridex.feature_rename_chat.di;

import org.koin.core.module.Module;

/**
 * Exposes the rename chat feature's dependency module, created once when this class initializes.
 */
public abstract class FeatureRenameChatModules {

    /**
     * Dependency module of the rename chat feature.
     */
    public static final Module featureRenameChatModule = FeatureRenameChatModuleKt.getFeatureRenameChatModule();
}
