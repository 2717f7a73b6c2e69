package com.cyridex.feature_url_master.di;

import app.util.ModuleFactory;
import inject.DiModule;

public abstract class FeatureUrlMasterModule {
    /**
     * Static final, so the module is built once, when the class loads.
     */
    public static final DiModule featureUrlMasterModule = ModuleFactory.create(FeatureUrlMasterModuleKt$featureUrlMasterModule$1.INSTANCE);
}
