/*
 * Holds the module from FeatureSettingsModuleKt as a static constant; its type is inject.Module,
 * not Koin's Module.
 */
package com.cyridex.feature_settings.di;

import inject.Module;

public abstract class FeatureSettingsModule {

    public static final Module featureSettingsModule = FeatureSettingsModuleKt.getFeatureSettingsModule();

}
