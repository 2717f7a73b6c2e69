package com.cyridex.feature_splash_screen.di;

import app.util.ModuleFactory;
import inject.DiModule;

public abstract class FeatureSplashScreenModule {
    /**
     * Created once when this class loads and shared by every reader of the field.
     */
    public static final DiModule featureSplashScreenModule = ModuleFactory.create(FeatureSplashScreenModuleKt$featureSplashScreenModule$1.INSTANCE);
}
