package com.cyridex.feature_rename_chat.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Exposes the rename chat feature's dependency module, created once when this class initializes.
 */
public abstract class FeatureRenameChatModules {

    /**
     * Dependency module of the rename chat feature.
     */
    public static final DiModule featureRenameChatModule = ModuleFactory.create(
            FeatureRenameChatModuleKt$featureRenameChatModule$1.INSTANCE);
}
