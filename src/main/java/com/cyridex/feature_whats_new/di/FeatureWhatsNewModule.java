/*
 * Publishes a Koin Module through a static field, fetched once from FeatureWhatsNewModuleKt when
 * the class initializes.
 */
package com.cyridex.feature_whats_new.di;

import org.koin.core.module.Module;

public abstract class FeatureWhatsNewModule {
    public static final Module featureWhatsNewModule = FeatureWhatsNewModuleKt.getFeatureWhatsNewModule();
}
