/*
 * Exposes the Koin module from getFeatureOnboardingModule as a static field, set when the class
 * initializes.
 */
package com.cyridex.feature_onboarding.di;

import org.koin.core.module.Module;

public abstract class FeatureOnboardingModule {
    public static final Module featureOnboardingModule =
            FeatureOnboardingModuleKt.getFeatureOnboardingModule();

}
