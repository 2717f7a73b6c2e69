package com.cyridex.feature_chat.di;

import app.util.ModuleFactory;

import inject.DiModule;

/**
 * Holds the chat feature's DI module; the class is abstract so it is never instantiated.
 */
public abstract class FeatureChatModuleHolder {
    /**
     * Built once, when this class is first loaded, and shared afterwards.
     */
    public static final DiModule featureChatModule = ModuleFactory.create(FeatureChatModuleKt$featureChatModule$1.INSTANCE);
}
