package com.cyridex.feature_onboarding.di;

import app.util.h4_2;

public abstract class FeatureOnboardingModule {
    /**
     * Created once when the class loads; every reference shares this instance.
     */
    public static final df.a_2 featureOnboardingModule =
            h4_2.a(FeatureOnboardingModuleKt$featureOnboardingModule$1.INSTANCE);

}
