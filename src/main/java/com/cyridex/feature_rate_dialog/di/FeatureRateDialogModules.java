package com.cyridex.feature_rate_dialog.di;

import org.koin.core.module.Module;

/**
 * Exposes the rate dialog feature's dependency module, created once when this class initializes.
 */
public abstract class FeatureRateDialogModules {

    /**
     * Dependency module of the rate dialog feature.
     */
    public static final Module featureRateDialogModule = FeatureRateDialogModuleKt.getFeatureRateDialogModule();
}
