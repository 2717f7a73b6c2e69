/*
 * Publishes the main-screen Koin module as a static constant.
 */
package com.cyridex.feature_main_screen.di;

import org.koin.core.module.Module;

public abstract class FeatureMainScreenDi {

    /**
     * Assigned once during class initialization.
     */
    public static final Module featureMainScreenModule = FeatureMainScreenModuleKt.getFeatureMainScreenModule();
}
