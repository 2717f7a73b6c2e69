package com.cyridex.feature_language.di;

import app.util.ModuleFactory;
import di.DiModule;

public abstract class FeatureLanguageDiModule {
    /**
     * Created once, when this class is first initialized, then shared by every reader.
     */
    public static final DiModule module = ModuleFactory.create(FeatureLanguageModuleKt$featureLanguageModule$1.INSTANCE);
}
