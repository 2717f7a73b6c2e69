package com.cyridex.feature_history.di;

import org.koin.core.module.Module;

/**
 * Internal DI module for history feature.
 */

public abstract class FeatureHistoryDiModule {

    /**
     * Created once when the class initializes; every reader of this field shares the same module.
     */
    public static final Module featureHistoryModule = FeatureHistoryModuleKt.getFeatureHistoryModule();
}
