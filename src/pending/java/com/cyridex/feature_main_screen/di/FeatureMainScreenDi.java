package com.cyridex.feature_main_screen.di;

import inject.DiModule;
import app.util.ModuleFactory;

public abstract class FeatureMainScreenDi {

    /**
     * Created once when the class initializes and shared by every caller.
     */
    public static final DiModule featureMainScreenModule = ModuleFactory.create(FeatureMainScreenModuleKt$featureMainScreenModule$1.INSTANCE);
}
