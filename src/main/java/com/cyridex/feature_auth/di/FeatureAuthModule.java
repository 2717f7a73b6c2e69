/*
 * Holds the Koin module from FeatureAuthModuleKt in a static field, fetched once when the class
 * loads.
 */
package com.cyridex.feature_auth.di;

import org.koin.core.module.Module;

public abstract class FeatureAuthModule {
    public static final Module module = FeatureAuthModuleKt.getFeatureAuthModule();
}
