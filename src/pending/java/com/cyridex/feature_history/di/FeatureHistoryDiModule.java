package com.cyridex.feature_history.di;

import app.util.ModuleFactory;

import di.DiModule;

/**
 * Internal DI module for history feature.
 */

public abstract class FeatureHistoryDiModule {

    /**
     * Created once when the class initializes; every reader of this field shares the same module.
     */
    public static final DiModule featureHistoryModule = ModuleFactory.create(
            FeatureHistoryModuleKt$featureHistoryModule$1.INSTANCE
    );
}
