package com.cyridex.feature_settings.di;

import app.util.ModuleFactory;
import inject.DiModule;

public abstract class FeatureSettingsModule {

    /**
     * Created once when this class loads and shared by every reader of the field.
     */
    public static final DiModule featureSettingsModule = ModuleFactory.create(FeatureSettingsModuleKt$featureSettingsModule$1.INSTANCE);

}
