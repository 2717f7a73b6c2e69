/*
 * Publishes a Koin Module through a static field, fetched once from FeatureUrlMasterModuleKt when
 * the class initializes.
 */
package com.cyridex.feature_url_master.di;

import org.koin.core.module.Module;

public abstract class FeatureUrlMasterModule {
    public static final Module featureUrlMasterModule = FeatureUrlMasterModuleKt.getFeatureUrlMasterModule();
}
