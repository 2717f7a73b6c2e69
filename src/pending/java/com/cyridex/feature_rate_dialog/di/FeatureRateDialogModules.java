package com.cyridex.feature_rate_dialog.di;

import app.util.ModuleFactory;
import di.DiModule;

/**
 * Exposes the rate dialog feature's dependency module, created once when this class initializes.
 */
public abstract class FeatureRateDialogModules {

    /**
     * Dependency module of the rate dialog feature.
     */
    public static final DiModule featureRateDialogModule = ModuleFactory.create(
            FeatureRateDialogModuleKt$featureRateDialogModule$1.INSTANCE);
}
