package com.cyridex.feature_auth.di;

import app.util.ModuleFactory;
import di.DiModule;

public abstract class FeatureAuthModule {
    /**
     * Built once when the class initializes; every reader shares this instance.
     */
    public static final DiModule module = ModuleFactory.module(FeatureAuthModuleKt$featureAuthModule$1.d);
}
