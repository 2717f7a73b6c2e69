/*
 * Holds the Koin module from FeatureSplashScreenModuleKt in a constant that is fetched once, at
 * class initialization.
 */
package com.cyridex.feature_splash_screen.di;

import org.koin.core.module.Module;

public abstract class FeatureSplashScreenModule {
    public static final Module featureSplashScreenModule = FeatureSplashScreenModuleKt.getFeatureSplashScreenModule();
}
