package com.cyridex.feature_whats_new.di;

import app.util.ModuleFactory;
import inject.DiModule;

public abstract class FeatureWhatsNewModule {
    /**
     * Static final, so the module is built once, when the class loads.
     */
    public static final DiModule featureWhatsNewModule = ModuleFactory.create(FeatureWhatsNewModuleKt$featureWhatsNewModule$1.INSTANCE);
}
